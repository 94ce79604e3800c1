/*
 * Tells the protobuf runtime whether an enum number is known: true exactly when B0.forNumber
 * returns non-null. INSTANCE is one shared, stateless verifier.
 */
package app.proto;

import com.google.protobuf.Internal;

public final class B0EnumVerifier implements Internal.EnumVerifier {

    public static final B0EnumVerifier INSTANCE = new B0EnumVerifier();

    @Override
    public final boolean isInRange( int number ) {

        return B0.forNumber( number ) != null;

    }

}
