// Stand-in for a protobuf-lite enum of a shrunk ad SDK (app.proto.B0; its values are not in the first
// commit): only protobuf's UNRECOGNIZED, so forNumber knows no number, as for any value this build
// cannot read.
package app.proto;

import com.google.protobuf.Internal;

public enum B0 implements Internal.EnumLite {
    UNRECOGNIZED;

    @Override
    public int getNumber() {
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    public static B0 forNumber(int number) {
        return null;
    }
}
