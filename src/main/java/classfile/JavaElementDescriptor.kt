/*
 * Carries one v_2 element behind c0_2. toString lets r_2.K write into a builder with the ": "
 * separator, then appends the element, and equality stays by reference.
 */
package classfile

import androidx.compose.foundation.text.r_2

import kotlin.reflect.jvm.internal.impl.descriptors.c0_2
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.v_2

class JavaElementDescriptor(
    val javaElement: v_2,
) : c0_2 {

    override fun toString(): String {
        val builder = StringBuilder()
        r_2.K(JavaElementDescriptor::class.java, builder, ": ")
        return builder.append(javaElement).toString()
    }
}
