/*
 * Declares no members; it only gives a local name to the Kotlin reflection type it extends.
 */
package descriptors;

public interface ClassDescriptorMarker extends kotlin.reflect.jvm.internal.impl.descriptors.g_2 {
}
