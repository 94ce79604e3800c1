package notification

import android.content.Intent

/** Icons and the intent to open for the app's notifications, set at process start. */
class NotificationConfig(val smallIcon: Int, val largeIcon: Int, val mainActivity: Intent?) {

    companion object {
        @JvmStatic
        lateinit var instance: NotificationConfig
    }
}
