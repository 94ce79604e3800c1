// Stand-in for Firebase Realtime Database (firebase-database, not on Maven Central), under the names that
// the first commit's copy of its write tree (app/database/core) calls: the R8-merged fold step it builds with kind 10 (CompoundWrite.addWrites: each write of the folded
// tree is added under the base path; the accumulator is the CompoundWrite built so far).
package app.ads;

import app.database.core.CompoundWrite;
import app.database.core.Path;
import snapshot.Node;
import utilities.TreeVisitor;

public final class TypedHolder implements TreeVisitor {
    public final Object target;
    public final int kind;

    public TypedHolder(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object onNodeValue(Path relativePath, Object value, Object accum) {
        if (kind != 10) throw new UnsupportedOperationException("fold step of kind " + kind);
        return ((CompoundWrite) accum).addWrite(((Path) target).child(relativePath), (Node) value);
    }
}
