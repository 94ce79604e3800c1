package app.forms

import android.app.Activity
import app.consent.ConsentCheckError
import app.consent.ConsentCheckSuccess
import app.consent.ObveTroCallback
import com.google.android.ump.ConsentForm
import com.google.android.ump.ConsentInformation
import com.google.android.ump.UserMessagingPlatform

/**
 * Kind 13: the consent form has loaded; shows it, then hands the consent state it left (or the
 * form's error) to the consent flow (ObveTroCallback step 2).
 */
class FormLoadCallback(
    private val kind: Int,
    private val activity: Activity,
    private val callback: (Any?) -> Any?,
) : UserMessagingPlatform.OnConsentFormLoadSuccessListener {
    override fun onConsentFormLoadSuccess(form: ConsentForm) {
        form.show(activity) { error ->
            val info = UserMessagingPlatform.getConsentInformation(activity)
            val result = if (error != null) {
                ConsentCheckError(error.message ?: "Unknown error")
            } else {
                ConsentCheckSuccess(info.consentStatus == ConsentInformation.ConsentStatus.REQUIRED, info.canRequestAds())
            }
            ObveTroCallback(callback, 2).invoke(result)
        }
    }
}
