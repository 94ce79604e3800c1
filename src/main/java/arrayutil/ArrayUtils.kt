/*
 * Holds shared empty arrays, binary searches over the sorted front of int and long arrays, and
 * helpers that raise standard exceptions from expression positions.
 */
package arrayutil

import java.util.NoSuchElementException

object ArrayUtils {

    val EMPTY_INTS = intArrayOf()
    val EMPTY_LONGS = longArrayOf()
    val EMPTY_ARRAY: Array<Any?> = emptyArray()

    // Binary search over the first size elements; returns the index of value,
    // or the bitwise complement of its insertion point when absent.
    fun binarySearchInts(size: Int, value: Int, array: IntArray): Int {
        var i = 0
        var j = size - 1

        while (i <= j) {
            // The unsigned shift halves the sum without overflow, so k stays a valid index even
            // when i + j exceeds Int.MAX_VALUE.
            val k = (i + j).ushr(1)
            val l = array[k]
            if (l < value) {
                i = k + 1
                continue
            }
            if (l <= value) {
                return k
            }
            j = k - 1
        }
        // When the value is absent the result is negative. Searching 4 in [1, 3, 5] ends with i =
        // 2 and returns -3. A size of 0 returns -1. The first size elements must be sorted
        // ascending.
        return i.inv()
    }

    // Same as binarySearchInts, for longs.
    fun binarySearchLongs(array: LongArray, size: Int, value: Long): Int {
        var i = 0
        var j = size - 1

        while (i <= j) {
            val k = (i + j).ushr(1)
            val l = array[k]
            if (l < value) {
                i = k + 1
                continue
            }
            if (l <= value) {
                return k
            }
            j = k - 1
        }
        return i.inv()
    }

    /**
     * Always throws despite the Unit return type.
     */
    fun throwIllegalArgument(message: String): Unit =
        throw IllegalArgumentException(message)

    fun throwIndexOutOfBounds(message: String): Unit =
        throw IndexOutOfBoundsException(message)

    fun throwNoSuchElement(message: String): Unit =
        throw NoSuchElementException(message)
}
