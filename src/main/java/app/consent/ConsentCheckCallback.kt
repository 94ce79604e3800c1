/*
 * Wraps a consent-check delegate: a ConsentCheckSuccess has its two flags and the captured
 * checkTime saved to PreferenceStore before it is forwarded, and every other result is passed
 * through unchanged.
 */
package app.consent

import logutil.AppLog
import prefs.PreferenceStore
import com.github.cyvirel.utils.setting.ConsentCheckResult

class ConsentCheckCallback(
    val checkTime: Long,
    val delegate: (ConsentCheckResult) -> Any?,
) : (Any?) -> Unit {
    override fun invoke(data: Any?) {
        // The cast throws ClassCastException if anything but a ConsentCheckResult arrives.
        val it = data as ConsentCheckResult
        if (it is ConsentCheckSuccess) {
            val isRequired = it.isRequired
            val canRequestAds = it.canRequestAds
            AppLog.log("ADH_ConsentUtils", "UMP consent check success: isRequired=$isRequired, canRequestAds=$canRequestAds")
            PreferenceStore.put(isRequired, "is_required_consent")
            PreferenceStore.put(canRequestAds, "is_can_request_ads")
            PreferenceStore.put(checkTime, "last_consent_check_time")
        }
        delegate(it)
    }
}
