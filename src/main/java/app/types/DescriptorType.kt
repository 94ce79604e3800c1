/*
 * Wraps a class descriptor as a typed value whose type is the descriptor's default type. Two
 * wrappers are equal only when their descriptors are equal, and anything that is not a
 * DescriptorType is unequal. The hash comes from the descriptor to match, and toString prints
 * Class{type}.
 */
package app.types

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.types.KotlinType

class DescriptorType(final val classDescriptor: ClassDescriptor) : TypedValue {
    override fun equals(other: Any?): Boolean {
        return classDescriptor == (other as? DescriptorType)?.classDescriptor
    }

    override fun getType(): KotlinType {
        return classDescriptor.defaultType
    }

    override fun hashCode(): Int {
        return classDescriptor.hashCode()
    }

    override fun toString(): String {
        val type = classDescriptor.defaultType
        return "Class{$type}"
    }
}
