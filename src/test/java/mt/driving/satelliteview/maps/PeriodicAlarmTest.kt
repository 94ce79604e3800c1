package mt.driving.satelliteview.maps

import android.app.AlarmManager
import android.app.Application
import android.content.Context
import app.config.RemoteConfig
import com.facebook.A_2
import com.jalvirio.periodic.AlarmReceiver
import java.util.Calendar
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The next periodic notification: remote config period, at least 12 h apart, never 22:00-08:00. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PeriodicAlarmTest {
    private val app = RuntimeEnvironment.getApplication()
    private val hour = TimeUnit.HOURS.toMillis(1)

    @Before
    fun setUp() {
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
        A_2.b = null
        RemoteConfig.instance = RemoteConfig(2)
    }

    /** A time a year from now at the given hour of the day (UTC). */
    private fun futureAt(hourOfDay: Int) = Calendar.getInstance().apply {
        add(Calendar.YEAR, 1)
        set(Calendar.HOUR_OF_DAY, hourOfDay)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }.timeInMillis

    private fun nextAlarmAfter(lastNotification: Long): Long {
        app.getSharedPreferences("NOTIFYME_SP", Context.MODE_PRIVATE).edit().putLong("last_notif_time", lastNotification).commit()
        AlarmReceiver.scheduleNextAlarm(app)
        return shadowOf(app.getSystemService(AlarmManager::class.java)).nextScheduledAlarm!!.triggerAtTime
    }

    @Test
    fun withoutARemotePeriodTheAlarmsAreTwelveHoursApart() {
        val last = futureAt(9)
        assertEquals(last + 12 * hour, nextAlarmAfter(last))
    }

    @Test
    fun anAlarmInTheNightMovesTwelveHoursOn() {
        val last = futureAt(12)
        assertEquals(last + 24 * hour, nextAlarmAfter(last))
    }

    @Test
    fun theRemoteConfigDefaultsGiveTheDayPeriod() {
        RemoteConfig.instance!!.initialize(app, null)
        val last = futureAt(10)
        assertEquals(last + 24 * hour, nextAlarmAfter(last))
    }

    @Test
    fun aPastLastNotificationCountsFromNow() {
        val before = System.currentTimeMillis()
        val next = nextAlarmAfter(0L)
        assertTrue(next >= before + 12 * hour)
        assertTrue(next <= System.currentTimeMillis() + 24 * hour)
    }

    @Test
    fun remoteConfigReadsTheAppDefaultsOnlyOnceInitialized() {
        val config = RemoteConfig.instance!!
        assertFalse(config.getBoolean("notif_periodic_enabled", false))
        config.initialize(app, null)
        assertTrue(config.getBoolean("notif_periodic_enabled", false))
        assertEquals("YOUR_CLARITY_ID", config.getString("clarity_id"))
        assertEquals(3L, config.getLong("frequency_inters_key"))
    }
}
