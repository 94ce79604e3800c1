/*
 * Adapts one delegate to several consent and interstitial callbacks, with kind choosing how the
 * incoming value is cast, transformed and forwarded. Kind 3 serves a stored consent result for up
 * to 24 hours and otherwise starts a fresh check. Kind 4 either reports that nothing needs
 * showing, or starts the consent dialog with a 15-second timeout. Every call returns Unit, and a
 * kind without a branch does nothing.
 */
package obvetro

import android.app.Activity
import android.os.Handler
import ads.ActivityActionHelper
import app.activity.ConsentCallbackPost
import app.consent.ConsentCheckCallback
import app.consent.ConsentCheckError
import app.consent.ObveTroCallback
import app.consent.ConsentShowEmpty
import app.consent.ConsentCheckSuccess as ConsentStatus
import app.consent.ConsentUtils
import app.dispatch2.TaskRunnable
import app.handlers.ConsentDialogFlow
import app.interstitial.InterstitialDismissed
import app.interstitial.ErrorOccurred
import app.interstitial.InterstitialState
import app.lifecycle.ConsentUiHelper
import premium.PremiumState
import prefs.PreferenceDefault
import prefs.PreferenceStore
import com.github.cyvirel.utils.setting.ConsentCheckResult
import com.google.android.ump.FormError
import logutil.AppLog

class ConsentRunnable(val kind:Int, val delegate:(Any?) -> Any?): (Any?) -> Any?{
    override fun invoke(input: Any?): Any? {
        when(kind){
            0-> {
                delegate.invoke(input as Boolean)
            }
            1-> {
                // Rather than calling the delegate here, this wraps it with the result in
                // ConsentCallbackPost and posts that to the shared handler.
                val isRequired = input as Boolean
                (ActivityActionHelper.handler.value as Handler).post(ConsentCallbackPost(delegate, isRequired, 0))
            }
            2-> {
                val error = input as FormError
                AppLog.logDebug("ADH_ConsentUtils", "google consent: requestConsentInfoUpdate failed: ${error.message}")
                // A form error without a message still produces an error result for the delegate.
                val errorMsg = error.message ?: "Unknown error"
                delegate.invoke(ConsentCheckError(errorMsg))
            }
            3-> {
                val activity = input as Activity
                // Premium users skip both the stored result and the consent check.
                if (PremiumState.isPremium()) {
                    AppLog.logDebug("ADH_ConsentUtils", "UMP consent check success: isRequired=false, canRequestAds=true")
                    delegate.invoke(ConsentStatus(isRequired = false, canRequestAds = false))
                }
                 else {
                    PreferenceStore.appContext
                    val lastCheckTime = (PreferenceStore.get("last_consent_check_time", PreferenceDefault(0L)) as Number).toLong()
                    val currentTime = System.currentTimeMillis()
                    val twentyFourHoursInMillis = 86400000L
                    val timeSinceLastCheck = currentTime - lastCheckTime

                    // A stored check younger than 24 hours is reused. One made 5 hours ago logs 19
                    // hours remaining, because the integer division rounds down.
                    if (timeSinceLastCheck < twentyFourHoursInMillis && lastCheckTime != 0L) {
                        val isRequired = PreferenceStore.get("is_required_consent", PreferenceDefault(false))
                        val canRequestAds = PreferenceStore.get("is_can_request_ads", PreferenceDefault(true))
                        AppLog.logDebug("ADH_ConsentUtils", "isRequired: $isRequired canRequestAds: $canRequestAds (using cached value, ${(twentyFourHoursInMillis - timeSinceLastCheck) / (60 * 60 * 1000)} hours remaining until next UMP check)")
                        delegate.invoke(ConsentStatus(isRequired = isRequired, canRequestAds = canRequestAds))
                    }
                    else {
                        AppLog.logDebug("ADH_ConsentUtils", "Checking consent status with UMP (24 hours passed or first check)")
                        ConsentUtils.lazyValue
                        ConsentUtils.checkConsent(activity,
                            ConsentCheckCallback(
                                currentTime,
                                delegate
                            )
                        )
                    }
                }
            }
            4-> {
                val result = input as ConsentCheckResult
                val status = result as? ConsentStatus
                // A failed result is not a ConsentStatus, so it takes the dialog path, just like a
                // required consent.
                if (status != null && !status.isRequired) {
                        AppLog.logDebug("ADH_ConsentUtils", "google consent: not required")
                        delegate.invoke(ConsentShowEmpty)
                    }
                    else {
                        // The timeout is posted to the handler in ConsentUtils.lazyValue to fire
                        // after 15 seconds. The same runnable is then handed to the dialog flow.
                        val timeoutRunnable = TaskRunnable(delegate, 12)
                        ConsentUtils.lazyValue
                        (ConsentUtils.lazyValue.value as Handler).postDelayed(timeoutRunnable, 15000L)
                        val callback = ConsentDialogFlow(5, timeoutRunnable, delegate)
                        // The dialog flow is wrapped and passed to ConsentUiHelper.runWhenActive
                        // instead of being run directly.
                        ConsentUiHelper.runWhenActive(ObveTroCallback(callback, 3))
                    }
            }
            6-> {
                val state = input as InterstitialState
                val isSuccess = state is InterstitialDismissed
                // Only InterstitialDismissed (true) and ErrorOccurred (false) reach the delegate. Other
                // states are ignored.
                if (isSuccess || state is ErrorOccurred) {
                    delegate.invoke(isSuccess)
                }
            }
        }
        return Unit
    }
}
