/*
 * Declares no members; it only gives a local name to the Kotlin reflection type it extends.
 */
package descriptors;

public interface AnnotationHolder extends kotlin.reflect.jvm.internal.impl.descriptors.annotations.b_2 {
}
