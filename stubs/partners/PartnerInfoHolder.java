// Stand-in for Firebase Realtime Database (firebase-database, not on Maven Central), under the names that
// the first commit's copy of its write tree (app/database/core) calls: a test on a value of the tree.
package partners;

public interface PartnerInfoHolder {
    boolean evaluate(Object value);
}
