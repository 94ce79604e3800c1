/*
 * Resolves a protobuf enum wire number by delegating to V2.forNumber, for use where the runtime
 * needs an EnumLiteMap.
 */
package app.proto;

import com.google.protobuf.Internal;

public final class V2EnumLiteMap implements Internal.EnumLiteMap {

    @Override
    public final Internal.EnumLite findValueByNumber( int number ) {

        return V2.forNumber(number);

    }

}
