/*
 * Final class implementing the extended reflection type with an empty body.
 */
package descriptors;

public final class EmptyCopyBuilder implements kotlin.reflect.jvm.internal.impl.descriptors.a_2 {
}
