/*
 * Wraps a byte whose text form and ordering read it as unsigned, 0 to 255. Byte -1 prints as 255
 * and sorts above 1.
 */
package lanvinia

class UByte(val data:Byte): Comparable<UByte> {

    override fun equals(other: Any?): Boolean {
        return other is UByte && data == other.data
    }

    override fun hashCode(): Int {
        return data.toInt()
    }

    override fun toString(): String {
        return (data.toInt() and 255).toString()
    }

    override fun compareTo(other: UByte): Int {
        return (data.toInt() and 255).compareTo(other.data.toInt() and 255)
    }
}
