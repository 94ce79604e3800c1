package mt.driving.satelliteview.maps

import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import app.config.RemoteConfig
import billing.SubscriptionState
import com.jalvirio.periodic.AlarmReceiver
import io.paperdb.Paper
import listeners.TestStartActionListener
import notification.NotificationConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import settings.AppSettings

/** The app's start: the manifest's application runs DrivingApplication.onCreate to its end. */
@RunWith(AppStart.Runner::class)
class AppStartTest {

    @Test
    fun drivingApplicationSetsUpSettingsRemoteConfigNotificationsAndTheNextAlarm() {
        val app = RuntimeEnvironment.getApplication()
        assertEquals("mt.driving.satelliteview.maps.DrivingApplication", app.javaClass.name)

        assertSame(app, AppSettings.instance!!.application)
        // the remote config holds the app's defaults (no server: nothing fetched)
        assertTrue(RemoteConfig.instance!!.getBoolean("notif_periodic_enabled", false))
        assertEquals(1L, RemoteConfig.instance!!.getLong("notif_periodic_day_period"))

        val notification = NotificationConfig.instance
        assertEquals(R.drawable.di_app_icon_fg, notification.smallIcon)
        assertEquals("mt.driving.satelliteview.maps.ui.activities.SplashActivity", notification.mainActivity!!.component!!.className)
        assertTrue(notification.mainActivity!!.getBooleanExtra("notification_clicked", false))

        assertNotNull(shadowOf(app.getSystemService(AlarmManager::class.java)).nextScheduledAlarm)
        assertNotNull(TestStartActionListener.listener)
        assertNotNull(android.support.v4.media.session.b_2.a)
        // the subscription stand-in's profile has no active access level
        assertFalse(SubscriptionState.isActive)
        Paper.book().write("start", 1)
    }

    @Test
    fun thePeriodicAlarmPostsTheNotificationOfTheRemoteConfigDefaults() {
        val app = RuntimeEnvironment.getApplication()
        AlarmReceiver().onReceive(app, Intent())
        val posted = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single().extras
        assertEquals("Let’s go! \uD83D\uDE98", posted.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("You’re closer to mastering driving! \uD83C\uDFAF✨", posted.getCharSequence(Notification.EXTRA_TEXT).toString())
    }
}
