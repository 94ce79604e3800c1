/*
 * Pairs a loaded Class with its ClassSource behind w_2. equals and hashCode read only the Class,
 * so the source never affects identity.
 */
package classfile

import androidx.compose.foundation.text.r_2

import kotlin.reflect.jvm.internal.impl.load.kotlin.w_2

import source.ClassSource

class BinaryClassFile(
    val type: Class<*>,
    val source: ClassSource,
) : w_2 {

    /**
     * Maps a binary name such as a.b.C to the resource path a/b/C.class.
     */
    override fun a(): String =
        "${type.name.replace('.', '/')}.class"

    override fun equals(other: Any?): Boolean =
        other is BinaryClassFile && type == other.type

    override fun hashCode(): Int =
        type.hashCode()

    override fun toString(): String {
        val builder = StringBuilder()
        r_2.K(BinaryClassFile::class.java, builder, ": ")
        return builder.append(type).toString()
    }
}
