// Stand-in for Firebase Realtime Database (firebase-database, not on Maven Central), under the names that
// the first commit's copy of its write tree (app/database/core) calls: a node of data (the database hands them in; none is made here).
package snapshot;

import app.database.core.Path;

public interface Node {
    Node getChild(Path path);

    Node updateChild(Path path, Node node);

    boolean isEmpty();
}
