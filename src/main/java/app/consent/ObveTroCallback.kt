/*
 * Runs one step of the consent-form flow, chosen by step: report a request failure, load the
 * consent form, persist a check result and mirror it into Firebase Analytics consent, or request a
 * fresh UMP consent-info update. Every branch ends by handing something to the shared callback,
 * either directly or through listeners passed to the UMP calls. The update step wires its own
 * failure path back into this class with step 0.
 */
package app.consent

import app.callbacks.DiscountPaywallLambda
import app.forms.FormLoadCallback
import app.listeners2.RatingChangeListener
import logutil.AppLog
import prefs.PreferenceStore
import com.github.cyvirel.utils.setting.ConsentCheckResult
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform
import com.google.firebase.Firebase
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.analytics
import android.app.Activity

class ObveTroCallback(
    val callback: (Any?) -> Any?,
    val step: Int,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (step) {
            // Each cast throws ClassCastException when the argument type does not match the step.
            0 -> handleRequestError(callback, p1 as FormError)
            1 -> handleRequestConsentInfoUpdate(callback, p1 as Activity)
            2 -> handleFormLoad(callback, p1 as ConsentCheckResult)
            else -> handleRequestUmpUpdate(callback, p1 as Activity)
        }
    }

    private fun handleRequestError(callback: (Any?) -> Any?, it: FormError) {
        AppLog.log("ADH_ConsentUtils", "google consent: requestConsentInfoUpdate failed: ${it.message}")
        // A FormError with a null message is reported as "Unknown error".
        callback(ConsentShowError(errorMessage = it.message ?: "Unknown error"))
    }

    private fun handleRequestConsentInfoUpdate(
        callback: (Any?) -> Any?,
        context: Activity
    ) {
        UserMessagingPlatform.loadConsentForm(
            context,
            FormLoadCallback(13, context, callback),
            RatingChangeListener(callback, 15),
        )
    }

    /**
     * Unlike ConsentCheckCallback, this does not store last_consent_check_time.
     */
    private fun handleFormLoad(callback: (Any?) -> Any?, result: ConsentCheckResult) {
        if (result is ConsentCheckSuccess) {
            val isRequired = result.isRequired
            val canRequestAds = result.canRequestAds
            PreferenceStore.put(isRequired, "is_required_consent")
            PreferenceStore.put(canRequestAds, "is_can_request_ads")
            // Consent is granted only when no consent is required and ads may be requested. For
            // example, isRequired=false with canRequestAds=true gives GRANTED, while
            // isRequired=true gives DENIED whatever canRequestAds is.
            val conditionGranted = !isRequired && canRequestAds
            AppLog.log("ADH_ConsentUtils", "Setting Firebase Analytics consent: isGranted=$conditionGranted")
            val firebaseAnalytics = Firebase.analytics
            val analyticsConsentMap = mutableMapOf<FirebaseAnalytics.ConsentType, FirebaseAnalytics.ConsentStatus>()
            val consentValue = if (conditionGranted) FirebaseAnalytics.ConsentStatus.GRANTED else FirebaseAnalytics.ConsentStatus.DENIED
            // The four names hold the same value and exist only for the log line below.
            val storageStatus = consentValue.name
            val analyticsStatus = consentValue.name
            val userDataStatus = consentValue.name
            val personalizationStatus = consentValue.name
            AppLog.log("ADH_ConsentUtils", "Firebase Analytics consent STORAGE:$storageStatus AD_STORAGE:$analyticsStatus AD_USER_DATA:$userDataStatus AD_PERSONALIZATION:$personalizationStatus")
            // All four consent types receive the same status.
            consentValue.also { analyticsConsentMap[FirebaseAnalytics.ConsentType.AD_STORAGE] = it }
            consentValue.also { analyticsConsentMap[FirebaseAnalytics.ConsentType.ANALYTICS_STORAGE] = it }
            consentValue.also { analyticsConsentMap[FirebaseAnalytics.ConsentType.AD_USER_DATA] = it }
            consentValue.also { analyticsConsentMap[FirebaseAnalytics.ConsentType.AD_PERSONALIZATION] = it }
            firebaseAnalytics.setConsent(analyticsConsentMap)
        }
        // This line is reached for every result, so a ConsentCheckError also yields
        // ConsentShowEmpty, with nothing stored.
        callback(ConsentShowEmpty)
    }

    private fun handleRequestUmpUpdate(
        callback: (Any?) -> Any?,
        context: Activity
    ) {
        // Unlike checkConsent, this requests an update even when ads can already be requested.
        val params = ConsentUtils.buildRequestParameters()
        val consentInformation = UserMessagingPlatform.getConsentInformation(context)
        val successCallback = DiscountPaywallLambda(4, consentInformation, callback)
        val onErrorListener = ObveTroCallback(callback, 0)
        consentInformation.requestConsentInfoUpdate(
            context,
            params,
            RatingChangeListener(successCallback, 13),
            RatingChangeListener(onErrorListener, 14),
        )
    }
}
