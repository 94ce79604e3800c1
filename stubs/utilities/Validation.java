// Stand-in for Firebase Realtime Database (firebase-database, not on Maven Central), under the names that
// the first commit's copy of its write tree (app/database/core) calls: an internal assertion.
package utilities;

public final class Validation {
    private Validation() {}

    public static void check(String message, boolean condition) {
        if (!condition) throw new IllegalStateException(message);
    }
}
