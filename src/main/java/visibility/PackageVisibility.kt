/*
 * Defines a visibility with one shared PACKAGE instance, created with isPublicAPI false, that
 * renders as a public name tagged as package and ranks other visibilities against itself.
 */
package visibility

import kotlin.reflect.jvm.internal.impl.descriptors.s0_2
import kotlin.reflect.jvm.internal.impl.descriptors.t0_2
import kotlin.reflect.jvm.internal.impl.descriptors.u0_2
import kotlin.reflect.jvm.internal.impl.descriptors.x0_2
import kotlin.reflect.jvm.internal.impl.descriptors.y0_2

class PackageVisibility : y0_2 {
    companion object {
        @JvmField
        val PACKAGE = PackageVisibility("package", false)
    }

    constructor(name: String, isPublicAPI: Boolean) : super(name, isPublicAPI)


    override fun b(): String = "public/*package*/"

    override fun a(visibility: y0_2): Int? {
        if (this === visibility) return 0
        // Reading x0_2.a makes sure x0_2 is initialized before its instances are compared.
        x0_2.a
        // The check is by identity, so only those two exact c objects give 1. Any other
        // visibility, even another PackageVisibility instance, gives -1.
        return when {
            visibility === s0_2.c || visibility === t0_2.c -> 1
            else -> -1
        }
    }

    override fun c(): y0_2 = u0_2.c
}
