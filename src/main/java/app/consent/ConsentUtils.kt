/*
 * Entry points for consent: a stored ads flag, a consent check, request parameters shared with
 * ObveTroCallback, and a show flow handed to ConsentUiHelper. The check asks UserMessagingPlatform
 * for an update only when the SDK does not yet allow ads. If ads are already allowed, it answers
 * the caller at once. Otherwise the answer arrives later through the listeners passed to
 * requestConsentInfoUpdate.
 */
package app.consent

import android.app.Activity
import app.callbacks.DiscountPaywallLambda
import app.initializers.LazyFactory
import app.listeners2.RatingChangeListener
import logutil.AppLog
import prefs.PreferenceDefault
import prefs.PreferenceStore
import obvetro.ConsentRunnable
import app.lifecycle.ConsentUiHelper
import com.github.cyvirel.utils.setting.ConsentCheckResult
import com.github.cyvirel.utils.setting.ConsentShowResult
import com.google.android.ump.ConsentDebugSettings
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform

object ConsentUtils {

    val lazyValue: Lazy<Any?> = lazy(LazyFactory(11))

    /**
     * Reads false until some path has stored is_can_request_ads, such as ConsentCheckCallback or
     * ObveTroCallback.
     */
    fun canRequestAds(): Boolean {
        // The stored flag from the last consent check decides whether ads are allowed.
        return PreferenceStore.get("is_can_request_ads", PreferenceDefault(false))
    }

    fun checkConsent(activity: Activity, callback: (ConsentCheckResult) -> Unit) {
        val requestParams = buildRequestParameters()
        val consentInformation = UserMessagingPlatform.getConsentInformation(activity)
        // This shortcut reports success without writing is_required_consent, is_can_request_ads or
        // last_consent_check_time.
        if (consentInformation.canRequestAds()) {
            AppLog.log("ADH_ConsentUtils", "UMP consent check success: isRequired=false, canRequestAds=true")
            callback(ConsentCheckSuccess(isRequired = false, canRequestAds = true))
            return
        }

        val successCallback = DiscountPaywallLambda(5, consentInformation, callback)
        // The cast only changes the static type, and the same lambda receives whatever
        // ConsentRunnable passes to it.
        val onErrorListener = ConsentRunnable(2, callback as (Any?) -> Any?)
        consentInformation.requestConsentInfoUpdate(
            activity,
            requestParams,
            RatingChangeListener(successCallback, 11),
            RatingChangeListener(onErrorListener, 12),
        )
    }

    fun buildRequestParameters(): ConsentRequestParameters {
        // Both checkConsent and ObveTroCallback use these parameters, so debug settings built here
        // apply to both update requests.
        val context = ConsentUiHelper.appContext
        val debugSettings = ConsentDebugSettings.Builder(context)
            .setDebugGeography(1)
            .build()
        return ConsentRequestParameters.Builder()
            .setConsentDebugSettings(debugSettings)
            .build()
    }

    fun runConsentCheck(consentCallback: (ConsentShowResult) -> Unit) {
        val callback = ConsentRunnable(4, consentCallback as (Any?) -> Any?)
        val task = ConsentRunnable(3, callback)
        ConsentUiHelper.runWhenActive(task)
    }
}
