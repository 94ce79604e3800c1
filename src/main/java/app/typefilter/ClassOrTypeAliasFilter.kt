/*
 * Two single-argument predicates over u0_2 values, each checking the type of the descriptor
 * returned by t0().a().
 */
package app.typefilter

import callbacks.ValueCallback

import kotlin.jvm.internal.Lambda
import kotlin.reflect.jvm.internal.impl.descriptors.f0_2
import kotlin.reflect.jvm.internal.impl.descriptors.g0_2
import kotlin.reflect.jvm.internal.impl.types.u0_2

object ClassOrTypeAliasFilter : Lambda<Boolean>(1), ValueCallback<u0_2, Boolean> {
    override fun invoke(it: u0_2): Boolean {
        val descriptor = it.t0().a()

        // True only for a non-null descriptor that is an f0_2 or a g0_2. Any other result, or
        // null, gives false.
        return descriptor != null && (descriptor is f0_2 || descriptor is g0_2)
    }
}
