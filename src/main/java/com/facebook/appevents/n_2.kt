package com.facebook.appevents

import android.util.Log
import com.google.android.gms.tasks.OnFailureListener
import com.selnodex.errors.SelnodexError
import com.selnodex.models.SelnodexLogHandler
import com.selnodex.models.SelnodexLogLevel
import com.selnodex.utils.ErrorCallback
import logutil.AppLog

/**
 * Callbacks of the Selnodex start. Kinds 5, 6, 7: the result of handing the Firebase instance id,
 * the Adjust adid and the Adjust attribution to Selnodex; 8: the Firebase instance id could not be
 * read; 10: Selnodex's log lines (debuggable builds).
 */
class n_2(val kind: Int) : ErrorCallback, OnFailureListener, SelnodexLogHandler {

    override fun onResult(error: SelnodexError?) {
        val what = when (kind) {
            5 -> "Firebase app instance ID"
            6 -> "Adjust device ID"
            else -> "Adjust attribution"
        }
        if (error == null) {
            AppLog.debug("ADH_SelnodexHelper", "$what sent to Selnodex")
        } else {
            AppLog.error("ADH_SelnodexHelper", "$what could not be sent to Selnodex: ${error.message}")
        }
    }

    override fun onFailure(e: Exception) {
        AppLog.error("ADH_SelnodexHelper", "Firebase app instance ID could not be read", e)
    }

    override fun onLogMessageReceived(level: SelnodexLogLevel, message: String) {
        when (level) {
            SelnodexLogLevel.ERROR -> Log.e("Selnodex", message)
            SelnodexLogLevel.WARN -> Log.w("Selnodex", message)
            SelnodexLogLevel.INFO -> Log.i("Selnodex", message)
            SelnodexLogLevel.VERBOSE -> Log.v("Selnodex", message)
        }
    }
}
