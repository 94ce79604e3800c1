package mt.driving.satelliteview.maps.ui.fragments

import android.Manifest
import android.location.Location
import android.location.LocationManager
import android.os.SystemClock
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import entity.RadarPoint
import kotlinx.coroutines.runBlocking
import mt.driving.satelliteview.maps.R
import mt.driving.satelliteview.maps.data.database.AppDatabase
import mt.driving.satelliteview.maps.ui.dialogs.TripFinishDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = base.BaseApplication::class)
class RadarTripTest {

    @After
    fun close() = ScreenHost.closeDatabase()

    private fun fix(lat: Double, speed: Float) = Location(LocationManager.GPS_PROVIDER).apply {
        latitude = lat; longitude = 13.4; this.speed = speed
        time = System.currentTimeMillis(); elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
    }

    @Test
    fun aTripIsMeasuredSavedListedAndDeleted() {
        val screen = ScreenHost(R.id.smartDrivingToolsFragment)
        val app = screen.activity.application
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val locationManager = app.getSystemService(LocationManager::class.java)
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        val db = AppDatabase.getInstance(app)!!
        runBlocking { db.radarPoiDao().insertAll(RadarPoint(13.4, 52.5210, 1, 30)) }
        // the fade and sound alarms loop for as long as the driver is too fast: off here
        settings.RadarOption(app).prefs.edit().putBoolean("fade_warn_enabled", false).putBoolean("voice_enabled", false).commit()
        val service = screen.serveRadar()
        screen.nav.navigate(R.id.radarFragment)
        screen.idle()
        service.onStartCommand(null, 0, 1)
        val view = screen.fragment.requireView()

        view.requireViewById<View>(R.id.start).performClick()
        screen.idle()
        assertEquals(View.GONE, view.requireViewById<View>(R.id.start_screen).visibility)

        shadowOf(locationManager).simulateLocation(fix(52.5200, 5f))
        screen.idle { view.requireViewById<TextView>(R.id.current_speed).text.toString() == "18" }
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // 100 m north at 20 m/s (72 km/h) while the 30 km/h radar is 10 m ahead: the alarm shows it
        shadowOf(locationManager).simulateLocation(fix(52.5209, 20f))
        screen.idle { view.requireViewById<TextView>(R.id.speed_limit).text.toString() == "30" }
        assertEquals("72", view.requireViewById<TextView>(R.id.current_speed).text.toString())
        assertEquals(View.VISIBLE, view.requireViewById<View>(R.id.speed_limit_container).visibility)

        view.requireViewById<View>(R.id.finish).performClick()
        screen.idle()
        val dialog = ShadowDialog.getLatestDialog() as TripFinishDialog
        assertEquals("100 m", dialog.binding.distance.text.toString())
        assertEquals("72 km/h", dialog.binding.maxSpeed.text.toString())
        // "Start again": the new trip gets fixes again
        dialog.binding.start.performClick()
        screen.idle()
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        shadowOf(locationManager).simulateLocation(fix(52.5215, 10f))
        screen.idle { view.requireViewById<TextView>(R.id.current_speed).text.toString() == "36" }
        view.requireViewById<View>(R.id.finish).performClick()
        screen.idle()
        val again = ShadowDialog.getLatestDialog() as TripFinishDialog
        assertEquals("36 km/h", again.binding.maxSpeed.text.toString())
        // the new trip counts only its own fix, not the way from the first trip's last one
        assertEquals("0 m", again.binding.distance.text.toString())
        again.binding.save.performClick()
        screen.idle { runBlocking { db.tripDao().getTrips() }.size == 1 && screen.destination == R.id.travelHistoryFragment }

        val list = screen.fragment.requireView().requireViewById<RecyclerView>(R.id.recycler_view)
        screen.idle { list.adapter?.itemCount == 1 }
        screen.rows(list)[0].requireViewById<View>(R.id.delete).performClick()
        screen.idle { runBlocking { db.tripDao().getTrips() }.isEmpty() && list.adapter?.itemCount == 0 }
        assertTrue(runBlocking { db.tripDao().getTrips() }.isEmpty())

        // back on the radar screen a new trip can be started; the empty history says so
        screen.nav.popBackStack()
        screen.idle { screen.destination == R.id.radarFragment }
        assertEquals(View.VISIBLE, screen.fragment.requireView().requireViewById<View>(R.id.start_screen).visibility)
        screen.nav.navigate(R.id.travelHistoryFragment)
        screen.idle()
        assertEquals(View.VISIBLE, screen.fragment.requireView().requireViewById<View>(R.id.no_entry_container).visibility)
    }
}
