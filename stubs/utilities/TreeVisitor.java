// Stand-in for Firebase Realtime Database (firebase-database, not on Maven Central), under the names that
// the first commit's copy of its write tree (app/database/core) calls: one step of Tree.fold: the value at a path, and what the steps before gave.
package utilities;

import app.database.core.Path;

public interface TreeVisitor {
    Object onNodeValue(Path relativePath, Object value, Object accum);
}
