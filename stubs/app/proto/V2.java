// Stand-in for a protobuf-lite enum of a shrunk ad SDK (app.proto.V2; its values are not in the first
// commit): only protobuf's UNRECOGNIZED, so forNumber knows no number, as for any value this build
// cannot read.
package app.proto;

import com.google.protobuf.Internal;

public enum V2 implements Internal.EnumLite {
    UNRECOGNIZED;

    @Override
    public int getNumber() {
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    public static V2 forNumber(int number) {
        return null;
    }
}
