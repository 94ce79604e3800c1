package android.support.v4.media.session

import android.app.Activity
import android.content.Context
import entrypoints.PaywallEntryPoint
import app.lifecycle.ConsentUiHelper
import refs.ActivityRef
import session.SessionType

/**
 * Static holder: [a] shows the paywall of an entry point (activity, entry point, on dismiss);
 * [m] counts a session of a type and [j] tells how many there have been (kept in preferences);
 * [b] is the running splash screen.
 */
object b_2 {
    @JvmField
    var a: ((Any?, Any?, Any?) -> Any?)? = null

    @JvmField
    var b: ActivityRef? = null

    private fun counts() = ConsentUiHelper.appContext.getSharedPreferences("session_counts", Context.MODE_PRIVATE)

    @JvmStatic
    fun m(type: SessionType) {
        counts().edit().putInt(type.name, j(type) + 1).apply()
    }

    @JvmStatic
    fun j(type: SessionType): Int = counts().getInt(type.name, 0)

    @JvmStatic
    fun k(type: SessionType): SessionCount = SessionCount(j(type))

    /** Shows the onboarding paywall over [activity] through [a], then [onDismiss] (at once when no paywall is set). */
    @JvmStatic
    fun p(activity: Activity, onDismiss: () -> Unit) {
        val show = a
        if (show == null) onDismiss() else show(activity, PaywallEntryPoint.ONBOARDING, onDismiss)
    }
}

/** How many sessions of a type there have been; [b] tells whether there was one at all. */
class SessionCount(@JvmField val sessionCount: Int) {
    val b: Boolean get() = sessionCount > 0
}
