/*
 * Holds a UUID's two 64-bit halves as a serialization proxy. writeExternal and readExternal move
 * the most significant half first, and readResolve replaces each deserialized object with a
 * UuidValue.
 */
package uuid

import java.io.Externalizable
import java.io.ObjectInput
import java.io.ObjectOutput

public class Uuid(
    public var mostSignificantBits: Long,
    public var leastSignificantBits: Long,
) : Externalizable {
    /**
     * Externalizable needs this no-argument constructor to create the object before readExternal
     * fills it.
     */
    public constructor() : this(
        mostSignificantBits = 0,
        leastSignificantBits = 0,
    )

    private fun readResolve(): Any = UuidValue.fromLongs(mostSignificantBits, leastSignificantBits)

    /**
     * Must read the halves in the same order writeExternal writes them.
     */
    override fun readExternal(input: ObjectInput) {
        mostSignificantBits = input.readLong()
        leastSignificantBits = input.readLong()
    }

    override fun writeExternal(output: ObjectOutput) {
        output.writeLong(mostSignificantBits)
        output.writeLong(leastSignificantBits)
    }

    private companion object {
        private const val serialVersionUID: Long = 0L
    }
}
