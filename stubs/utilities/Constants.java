// Stand-in for Firebase Realtime Database (firebase-database, not on Maven Central), under the names that
// the first commit's copy of its write tree (app/database/core) calls: the test "holds a value".
package utilities;

import partners.PartnerInfoHolder;

public final class Constants {
    public static final PartnerInfoHolder HAS_VALUE = value -> value != null;

    private Constants() {}
}
