package timing

import app.interstitial.AdType
import logutil.AppLog

/** Logs the timing and click-frequency decisions of one ad type. */
class IntersTimer(private val intersType: AdType) {
    fun logAdEvent(message: String) {
        AppLog.logDebug("ADH_Inters", "${intersType.name}: $message")
    }
}
