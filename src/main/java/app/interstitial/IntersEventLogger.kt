package app.interstitial

import analytics.Analytics
import android.app.Activity
import androidx.core.os.bundleOf

class IntersEventLogger(
    private val activity: Activity,
    private val intersType: IntersType
) {
    fun logEvent(elapsedMillis: Long, maxTime: Long, suffix: String) {
        val finalTime = elapsedMillis.coerceIn(0, maxTime)

        val bundle = bundleOf("time2" to finalTime)

        val eventName = when (intersType) {
            IntersType.INTERSTITIAL -> "inters_$suffix"
            IntersType.APP_OPEN -> "app_open_$suffix"
            IntersType.REWARDED -> "rewarded_$suffix"
        }

        Analytics.instance.logEvent(
            activity,
            eventName,
            bundle
        )
    }
}
