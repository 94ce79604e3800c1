package mt.driving.satelliteview.maps.services

import android.Manifest
import android.app.Application
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import entity.RadarPoint
import kotlinx.coroutines.runBlocking
import mt.driving.satelliteview.maps.data.database.AppDatabase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import radar.RadarListener

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RadarServiceTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @After
    fun close() {
        AppDatabase.instance?.close()
        AppDatabase.instance = null
    }

    private fun fix(lat: Double, lon: Double, speed: Float) = Location(LocationManager.GPS_PROVIDER).apply {
        latitude = lat; longitude = lon; this.speed = speed; time = System.currentTimeMillis()
        elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos()
    }

    @Test
    fun gpsFixesReachTheListenerWithTheNearestRadarsMovementAndSpeed() {
        runBlocking {
            AppDatabase.getInstance(app)!!.radarPoiDao().insertAll(
                RadarPoint(13.4100, 52.5200, 1, 50), // about 700 m east of the first fix
                RadarPoint(13.4000, 52.5300, 1, 30)  // about 1.1 km north
            )
        }
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val locationManager = app.getSystemService(LocationManager::class.java)
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)

        val radars = mutableListOf<List<RadarPoint>>()
        val locations = mutableListOf<Pair<Location?, Boolean>>()
        val distances = mutableListOf<Int>()
        val service = Robolectric.buildService(RadarService::class.java).create().startCommand(0, 1).get()
        service.listener = object : RadarListener {
            override fun onLocationChange(location: Location?, hasMoved: Boolean) { locations += location to hasMoved }
            override fun onDistanceChange(distance: Int) { distances += distance }
            override fun onRadarListChange(sortedRadars: List<RadarPoint>, allRadars: List<RadarPoint>) { radars += sortedRadars }
        }

        shadowOf(locationManager).simulateLocation(fix(52.5200, 13.4000, 10f))
        waitFor { radars.size == 1 }
        assertEquals(listOf(50, 30), radars[0].map { it.speed })
        assertTrue(radars[0][0].distance!! in 600..750)
        assertEquals(false, locations.last().second)

        // 30 m further on, two seconds later: the service counts the move and reads the speed
        // (10 m/s = 36 km/h)
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))
        shadowOf(locationManager).simulateLocation(fix(52.52027, 13.4000, 10f))
        waitFor { radars.size == 2 }
        assertEquals(true, locations.last().second)
        assertTrue(distances.single() in 25..35)
        assertEquals(listOf(36), service.speeds)
    }

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        assertTrue("timed out", done())
    }
}
