package push

import android.app.Application
import com.adjust.sdk.Adjust
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import logutil.AppLog

/** Kind 7: hands the Firebase push token to Adjust (uninstall measurement). */
class TokenCompleteListener(private val application: Application, private val kind: Int) : OnCompleteListener<String> {
    override fun onComplete(task: Task<String>) {
        if (!task.isSuccessful) {
            AppLog.error("ADH_Adjust", "Failed to get Firebase token", task.exception)
            return
        }
        val token = task.result
        if (token.isNullOrBlank()) {
            AppLog.warn("ADH_Adjust", "Push token is null or blank. Skipping Adjust.setPushToken.")
        } else {
            Adjust.setPushToken(token, application.applicationContext)
            AppLog.debug("ADH_Adjust", "Adjust push token updated.")
        }
    }
}
