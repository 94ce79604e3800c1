package adjustcallbacks

import android.app.Application
import com.adjust.sdk.Adjust
import com.adjust.sdk.OnIsEnabledListener
import logutil.AppLog
import tracking.ConsentListeners

/**
 * Kind 29: once Adjust says whether it is enabled, reads the device's adid, hands it to the
 * adid listeners and ends the Adjust init of the splash with it (null when Adjust is off or has
 * no adid).
 */
class AdjustEnabledCallback(
    private val kind: Int,
    private val callback: (String?) -> Any?,
    private val application: Application,
) : OnIsEnabledListener {
    override fun onIsEnabledRead(isEnabled: Boolean) {
        AppLog.debug("ADH_Adjust", "Adjust enabled: $isEnabled")
        if (!isEnabled) {
            callback(null)
            return
        }
        Adjust.getAdid { adid ->
            if (adid != null) ConsentListeners.listeners.forEach { it(adid) }
            callback(adid)
        }
    }
}
