package notification

import android.Manifest
import android.os.Build
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import app.analytics.debug.Analytics
import app.dispatch.NotificationPermissionHelper

/**
 * Asks for the notification permission (Android 13+) from the screen that remote config names
 * (notif_permission), once.
 */
object NotificationPermissionManager {

    /** Set when the permission has been asked for, so that it is asked only once. */
    var isRequested = false

    /** Whether this Android version has the runtime notification permission. */
    fun isAvailable(): Boolean = Build.VERSION.SDK_INT >= 33

    /** The screen to ask from, e.g. "home" or "onboarding" (lower case). */
    fun getPlacement(): String = NotificationPermissionHelper.getNotifPermission()

    /** Asks for POST_NOTIFICATIONS; [callback] gets whether it was granted. */
    fun request(activity: ComponentActivity, callback: (Boolean) -> Unit) {
        if (Build.VERSION.SDK_INT < 33) {
            callback(true)
            return
        }
        Analytics.logEvent(activity, "permission_showed_notification")
        var launcher: ActivityResultLauncher<String>? = null
        launcher = activity.activityResultRegistry.register(
            "notification_permission",
            ActivityResultContracts.RequestPermission()
        ) { granted ->
            launcher?.unregister()
            callback(granted)
        }
        launcher.launch(Manifest.permission.POST_NOTIFICATIONS)
    }
}
