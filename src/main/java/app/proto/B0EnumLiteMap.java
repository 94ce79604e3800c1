/*
 * Resolves a protobuf enum wire number by delegating to B0.forNumber, for use where the runtime
 * needs an EnumLiteMap.
 */
package app.proto;

import com.google.protobuf.Internal;

public final class B0EnumLiteMap implements Internal.EnumLiteMap {

    @Override
    public final Internal.EnumLite findValueByNumber( int number ) {

        return B0.forNumber(number);

    }

}
