package visibility

import kotlin.reflect.jvm.internal.impl.descriptors.p0_2
import kotlin.reflect.jvm.internal.impl.descriptors.s0_2
import kotlin.reflect.jvm.internal.impl.descriptors.t0_2
import kotlin.reflect.jvm.internal.impl.descriptors.u0_2
import kotlin.reflect.jvm.internal.impl.descriptors.x0_2
import kotlin.reflect.jvm.internal.impl.descriptors.y0_2

class ProtectedAndPackageVisibility : y0_2 {
    companion object {
        @JvmField
        val PROTECTED_AND_PACKAGE = ProtectedAndPackageVisibility("protected_and_package", true)
    }

    constructor(name: String, isPublicAPI: Boolean) : super(name, isPublicAPI)

    override fun b(): String = "protected/*protected and package*/"

    override fun a(visibility: y0_2): Int? {
        return when {
            equals(visibility) -> {
                0
            }
            // p0_2.c is checked before the s0_2/t0_2 test and yields null instead of a number.
            visibility === p0_2.c -> {
                null
            }
            else -> {
                // Reading x0_2.a makes sure x0_2 is initialized before its instances are compared.
                x0_2.a
                when {
                    visibility === s0_2.c || visibility === t0_2.c -> 1
                    else -> -1
                }
            }
        }
    }

    override fun c(): y0_2 = u0_2.c
}
