package mt.driving.satelliteview.maps.ui.fragments

import android.Manifest
import android.location.LocationManager
import android.view.View
import com.github.zenberix.common.CommonPermissionActivity
import mt.driving.satelliteview.maps.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = base.BaseApplication::class)
class SmartDrivingToolsTest {

    private fun tap(screen: ScreenHost, id: Int) {
        screen.fragment.requireView().requireViewById<View>(id).performClick()
        screen.rateLater()
        screen.idle()
    }

    @Test
    fun eachToolOpensItsScreenOnceLocationIsAllowed() {
        val screen = ScreenHost(R.id.smartDrivingToolsFragment)
        shadowOf(screen.activity.application).grantPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION
        )
        shadowOf(screen.activity.getSystemService(LocationManager::class.java))
            .setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        screen.serveRadar()

        tap(screen, R.id.button_radar)
        assertEquals(R.id.radarFragment, screen.destination)
        screen.nav.popBackStack(); screen.idle()
        tap(screen, R.id.button_satellite)
        assertEquals(R.id.satelliteViewFragment, screen.destination)
        screen.nav.popBackStack(); screen.idle()
        tap(screen, R.id.button_hud)
        assertEquals(R.id.headUpFragment, screen.destination)
    }

    @Test
    fun withoutLocationPermissionTheRadarAsksFirstAndStays() {
        val screen = ScreenHost(R.id.smartDrivingToolsFragment)
        tap(screen, R.id.button_radar)
        assertEquals(R.id.smartDrivingToolsFragment, screen.destination)
        val asked = shadowOf(screen.activity.application).nextStartedActivity
        assertEquals(CommonPermissionActivity::class.java.name, asked.component!!.className)
        assertEquals(
            listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
            asked.getStringArrayExtra("permissions")!!.toList()
        )
        assertNull(shadowOf(screen.activity.application).nextStartedActivity)
    }
}
