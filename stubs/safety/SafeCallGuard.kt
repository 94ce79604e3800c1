// Stand-in for the Facebook SDK's crash shield under the name its code here uses: hands on to
// facebook-core's CrashShieldHandler.
package safety

import com.facebook.internal.instrument.crashshield.CrashShieldHandler

object SafeCallGuard {
    fun isDisabled(obj: Any): Boolean = CrashShieldHandler.isObjectCrashing(obj)

    fun handleError(obj: Any, e: Throwable) = CrashShieldHandler.handleThrowable(e, obj)
}
