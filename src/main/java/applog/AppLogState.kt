package applog

import app.dispatch.NotificationPermissionHelper

/**
 * App-wide hooks and switches the onboarding reads.
 */
object AppLogState {

    /** Set by the app to log ad state; the onboarding runs it in the ads configuration. */
    var adLogger: ((() -> Unit) -> Unit)? = null

    /**
     * Whether the notification permission may be asked for in this session: from the splash
     * session that remote config notification_permission_session_count names (at least the first).
     */
    fun isNotificationRequestEnabled(): Boolean = NotificationPermissionHelper.shouldShowNotificationPermission()
}
