/*
 * Sends one analytics event per call, named by the ad-type prefix plus the suffix, with elapsed
 * time under "time2" clamped to 0..maxTime; for example, 7000 with maxTime 5000 logs 5000.
 */
package app.interstitial

import app.analytics.debug.Analytics
import android.app.Activity
import androidx.core.os.bundleOf

class IntersEventLogger(
    private val activity: Activity,
    private val intersType: AdType
) {
    fun logEvent(elapsedMillis: Long, maxTime: Long, suffix: String) {
        val finalTime = elapsedMillis.coerceIn(0, maxTime)

        val bundle = bundleOf("time2" to finalTime)

        val eventName = when (intersType) {
            AdType.INTERSTITIAL -> "inters_$suffix"
            AdType.APP_OPEN -> "app_open_$suffix"
            AdType.REWARDED -> "rewarded_$suffix"
        }

        Analytics.logEventWithBundle(
            activity,
            eventName,
            bundle
        )
    }
}
