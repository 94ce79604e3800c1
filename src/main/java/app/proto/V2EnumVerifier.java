/*
 * Tells the protobuf runtime whether an enum number is known: true exactly when V2.forNumber
 * returns non-null; INSTANCE is shared.
 */
package app.proto;

import com.google.protobuf.Internal;

public final class V2EnumVerifier implements Internal.EnumVerifier {

    public static final V2EnumVerifier INSTANCE = new V2EnumVerifier();

    @Override
    public final boolean isInRange( int number) {

        return V2.forNumber(number) != null;

    }

}
