/*
 * Walks one of several array-like sources through a single MutableIterator. The kind value picks
 * the source type, and a shared cursor is kept in index. hasNext and next switch on the same kind
 * values, so the source must match its kind or the casts fail. Only child views support remove.
 */
package lanvinia

import buffers.ListBuffer
import buffers.ListBufferImpl
import android.view.ViewGroup
import androidx.collection.d0_2
import java.util.NoSuchElementException

class ArrayLikeIterator(
    val kind: Int,
    val source: Any?,
) : MutableIterator<Any?> {

    /**
     * This cursor serves every kind. It counts up from 0, except for kind 4, where it starts at
     * the buffer's count and counts down.
     */
    var index: Int = 0

    override fun hasNext(): Boolean = when (kind) {
        0 -> index < (source as ByteArray).size
        1 -> index < (source as IntArray).size
        2 -> index < (source as LongArray).size
        3 -> index < (source as ShortArray).size
        4 -> index > 0
        5 -> index < (source as d0_2).i()
        6 -> index < (source as ViewGroup).childCount
        7 -> index < (source as kotlin.collections.f_2).size()
        else -> index < (source as Array<*>).size
    }

    override fun next(): Any? = when (kind) {
        // Bytes come out wrapped in this package's UByte, so a stored -1 reads as 255.
        0 -> { val s = source as ByteArray;  if (index < s.size) UByte(s[index++]) else throw NoSuchElementException(index.toString()) }
        1 -> { val s = source as IntArray;   if (index < s.size) UInt(s[index++]) else throw NoSuchElementException(index.toString()) }
        2 -> { val s = source as LongArray;  if (index < s.size) ULong(s[index++]) else throw NoSuchElementException(index.toString()) }
        3 -> { val s = source as ShortArray; if (index < s.size) UShort(s[index++]) else throw NoSuchElementException(index.toString()) }
        // The index counts down, yet the items are read front to back. With count 3, index goes 3,
        // 2, 1, which reads items[0], items[1] and items[2], and hasNext stops at 0.
        4 -> { val r: ListBuffer = source as ListBufferImpl; r.items[r.count - index--] }
        5 -> (source as d0_2).j(index++)
        6 -> (source as ViewGroup).getChildAt(index++) ?: throw IndexOutOfBoundsException()
        7 -> {
            if (!hasNext()) throw NoSuchElementException()
            (source as kotlin.collections.f_2).get(index++)
        }
        else -> {
            try { (source as Array<*>)[index++] } catch (e: ArrayIndexOutOfBoundsException) {
                // Undo the increment so that a failed call leaves the cursor where it was.
                --index
                throw NoSuchElementException(e.message)
            }
        }
    }

    override fun remove() {
        when (kind) {
            // The pre-decrement removes the child that was last returned. The next child shifts
            // into that slot and is still visited.
            6 -> (source as ViewGroup).removeViewAt(--index)
            else -> throw UnsupportedOperationException("Operation is not supported for read-only collection")
        }
    }

    constructor(array: Array<*>) : this(kind = 8, source = array)

    constructor(buffer: ListBufferImpl) : this(kind = 4, source = buffer) {
        index = buffer.count
    }
}
