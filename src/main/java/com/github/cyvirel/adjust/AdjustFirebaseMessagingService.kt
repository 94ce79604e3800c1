/*
 * Passes Firebase Cloud Messaging push tokens to Adjust and sorts incoming messages. When the
 * service is created it fetches the current token asynchronously and, if the token is non-blank,
 * hands it to Adjust.setPushToken. onNewToken does the same for rotated tokens. Data messages that
 * Adjust recognises as uninstall-detection payloads are consumed, and other notifications are only
 * logged.
 */
package com.github.cyvirel.adjust

import android.util.Log
import androidx.annotation.Keep
import com.adjust.sdk.Adjust
import com.adjust.sdk.Util
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import logutil.AppLog as AdLog

@Keep
class AdjustFirebaseMessagingService : FirebaseMessagingService() {

    companion object {
        private const val TAG = "ADH_AdjustFirebaseMessagingService"
    }

    override fun onCreate() {
        super.onCreate()

        val firebaseMessaging = FirebaseMessaging.getInstance()

        // The listener fires after onCreate has returned. A failed task is logged with its
        // exception, and no token is sent.
        firebaseMessaging.token
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    val token = task.result
                    val ctx = applicationContext
                    if (token.isNullOrBlank()) {
                        AdLog.warn("ADH_Adjust", "Push token is null or blank. Skipping Adjust.setPushToken.")
                    } else {
                        Adjust.setPushToken(token, ctx.applicationContext)
                        AdLog.debug("ADH_Adjust", "Adjust push token updated.")
                    }
                } else {
                    Log.e(TAG, "Failed to get Firebase token in service", task.exception)
                }
            }
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        val map = remoteMessage.data
        // The isNotEmpty check skips the Adjust payload test for messages that carry only a
        // notification.
        if (map.isNotEmpty() && Util.isAdjustUninstallDetectionPayload(map)) {
            AdLog.debug(TAG, "Received Adjust uninstall detection payload.")
            return
        }

        remoteMessage.notification?.let {
            AdLog.debug(TAG, "Unhandled notification payload: ${it.body}")
        }
    }

    override fun onNewToken(token: String) {
        val ctx = applicationContext
        // A blank token is skipped here as in onCreate, so neither path sends an empty token to
        // Adjust.
        if (token.isBlank()) {
            AdLog.warn("ADH_Adjust", "Push token is null or blank. Skipping Adjust.setPushToken.")
            return
        }
        Adjust.setPushToken(token, ctx.applicationContext)
        AdLog.debug("ADH_Adjust", "Adjust push token updated.")
    }
}
