package ads

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.github.cyvirel.core.interstitial.CommonBaseInters

/**
 * The app-wide interstitial gate: a tap that leads on (menu, tool, guide...) goes through
 * [dispatch], which hands it to the hook the main screen set ([paywall]: rate dialog, locked
 * content or the interstitial); the action then runs with whether an ad was shown. Without a
 * hook the action runs at once with false.
 */
object ActivityActionHelper {

    /** The main screen's interstitial. */
    @JvmField
    var inters: CommonBaseInters? = null

    @JvmField
    var paywall: ((Activity, String?, (Boolean) -> Unit) -> Unit)? = null

    @JvmField
    val handler: Lazy<Handler> = lazy { Handler(Looper.getMainLooper()) }

    @JvmStatic
    fun dispatch(activity: Activity, label: String?, action: (Boolean) -> Unit) {
        val hook = paywall
        if (hook != null) hook(activity, label, action) else action(false)
    }
}
