package applog

import android.support.v4.media.session.b_2
import app.config.RemoteConfig
import session.SessionType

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
    fun isNotificationRequestEnabled(): Boolean {
        if (RemoteConfig.instance == null) {
            RemoteConfig.instance = RemoteConfig(2)
        }
        val minSessions = RemoteConfig.instance!!.getLong("notification_permission_session_count").toInt()
        return b_2.j(SessionType.SPLASH) >= if (minSessions == 0) 1 else minSessions
    }
}
