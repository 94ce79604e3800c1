/*
 * Forwards Google consent callbacks to a Kotlin function held in target. Form load failures and
 * consent info update failures each pass one argument to that function, while info update success
 * calls it with no arguments. The caller must supply a function whose number of parameters matches
 * the callback that will fire.
 */
package app.listeners2

import com.google.android.ump.ConsentInformation
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform
import app.consent.ConsentShowError as ConsentError
import logutil.AppLog as Logger

class RatingChangeListener(
    val target: Any?,
    val type: Int
) : ConsentInformation.OnConsentInfoUpdateSuccessListener, ConsentInformation.OnConsentInfoUpdateFailureListener, UserMessagingPlatform.OnConsentFormLoadFailureListener {

    override fun onConsentFormLoadFailure(p0: FormError) {
        // target is treated as a one-argument function, and the form error is wrapped in
        // ConsentError before it is passed on.
        val consentManager = target as (Any?) -> Any?
        Logger.logDebug("ADH_ConsentUtils", "google consent: " + "form load failed: " + p0.message)
        // A FormError may carry no message, so a fixed text is used when it is null.
        val errorMessage = p0.message ?: "Unknown error"
        consentManager.invoke(ConsentError(errorMessage))
    }

    override fun onConsentInfoUpdateFailure(p0: FormError) {
        when (type) {
            // Unlike a form load failure, the FormError is passed on without wrapping.
            12 -> (target as (Any?) -> Any?).invoke(p0)
            else -> (target as (Any?) -> Any?).invoke(p0)
        }
    }

    override fun onConsentInfoUpdateSuccess() {
        when (type) {
            // Success carries no data, so target is called with no arguments.
            11 -> (target as () -> Any?).invoke()
            else -> (target as () -> Any?).invoke()
        }
    }
}
