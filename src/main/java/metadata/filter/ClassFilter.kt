/*
 * Decides, according to an integer mode, whether each descriptor passes a filter. It contributes
 * no nested classes, functions, properties or supertypes of its own. Four shared instances cover
 * modes 0 to 3.
 */
package metadata.filter

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.K_2
import members.MemberKey

class ClassFilter(@JvmField val mode: Int) : ClassFilterPolicy, ClassMembersProvider {
    /**
     * Mode 1 accepts every descriptor. Any other mode, including 2 and 3, accepts one only when N
     * on its annotations with FILTER_ANNOTATION is false, so DEFAULT and NO_ADDITIONS filter like
     * EXCLUDE_ANNOTATED.
     */
    override fun shouldInclude(classDescriptor: ClassDescriptor, descriptor: K_2): Boolean {
        return when (mode) {
            0 -> !descriptor.annotations.N(AnnotationConstants.FILTER_ANNOTATION)
            1 -> true
            else -> !descriptor.annotations.N(AnnotationConstants.FILTER_ANNOTATION)
        }
    }

    override fun collectNestedClasses(classDescriptor: ClassDescriptor): Collection<*> {
        return emptyList<Any?>()
    }

    override fun collectFunctions(classDescriptor: ClassDescriptor): Collection<*> {
        return emptyList<Any?>()
    }

    override fun collectProperties(classDescriptor: ClassDescriptor): Collection<*> {
        return emptyList<Any?>()
    }

    override fun collectSupertypes(owner: MemberKey, classDescriptor: ClassDescriptor): Collection<*> {
        return emptyList<Any?>()
    }

    companion object {
        @JvmField
        val EXCLUDE_ANNOTATED = ClassFilter(0)
        @JvmField
        val INCLUDE_ALL = ClassFilter(1)
        @JvmField
        val DEFAULT = ClassFilter(2)
        @JvmField
        val NO_ADDITIONS = ClassFilter(3)
    }
}
