/*
 * Constants for reserved child keys: .info, serverTimeOffset, authenticated and connected, each
 * built once through ChildKey.fromString.
 */
package app.database.core;

import snapshot.ChildKey;

public abstract class ReservedPaths {
    public static final ChildKey INFO_PATH = ChildKey.fromString(".info");
    public static final ChildKey SERVER_TIME_OFFSET_PATH = ChildKey.fromString("serverTimeOffset");
    public static final ChildKey AUTHENTICATED_PATH = ChildKey.fromString("authenticated");
    public static final ChildKey CONNECTED_PATH = ChildKey.fromString("connected");
}
