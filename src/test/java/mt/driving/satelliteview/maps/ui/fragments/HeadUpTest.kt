package mt.driving.satelliteview.maps.ui.fragments

import android.Manifest
import android.location.Location
import android.location.LocationManager
import android.os.SystemClock
import android.widget.TextView
import entity.RadarPoint
import kotlinx.coroutines.runBlocking
import mt.driving.satelliteview.maps.R
import mt.driving.satelliteview.maps.data.database.AppDatabase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = base.BaseApplication::class)
class HeadUpTest {

    @After
    fun close() = ScreenHost.closeDatabase()

    @Test
    fun showsTheSpeedAndTheNextRadarInMiles() {
        val screen = ScreenHost(R.id.smartDrivingToolsFragment)
        val app = screen.activity.application
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val locationManager = app.getSystemService(LocationManager::class.java)
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        settings.RadarOption(app).prefs.edit().putString("speed_unit", "MPH").commit()
        runBlocking { AppDatabase.getInstance(app)!!.radarPoiDao().insertAll(RadarPoint(13.4, 52.5210, 1, 100)) }
        val service = screen.serveRadar()
        screen.nav.navigate(R.id.headUpFragment)
        screen.idle()
        service.onStartCommand(null, 0, 1)
        val view = screen.fragment.requireView()

        shadowOf(locationManager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 52.5200; longitude = 13.4; speed = 20f; elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        })
        screen.idle { view.requireViewById<TextView>(R.id.speed_limit).text.isNotEmpty() }
        assertEquals("44", view.requireViewById<TextView>(R.id.current_speed_1).text.toString()) // 72 km/h
        assertEquals("mph", view.requireViewById<TextView>(R.id.current_speed_unit_2).text.toString())
        assertEquals("62", view.requireViewById<TextView>(R.id.speed_limit).text.toString()) // 100 km/h
        assertEquals("364 ft", view.requireViewById<TextView>(R.id.distance).text.toString()) // 111 m
    }
}
