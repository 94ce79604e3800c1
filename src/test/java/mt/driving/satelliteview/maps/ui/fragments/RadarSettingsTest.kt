package mt.driving.satelliteview.maps.ui.fragments

import android.view.View
import android.widget.CompoundButton
import mt.driving.satelliteview.maps.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import settings.RadarOption

@RunWith(RobolectricTestRunner::class)
@Config(application = base.BaseApplication::class)
class RadarSettingsTest {

    @Test
    fun choicesAreStoredWhereTheRadarScreensReadThem() {
        val screen = ScreenHost(R.id.radarSettingsFragment)
        val view = screen.fragment.requireView()
        val option = RadarOption(screen.activity)
        assertEquals("KMH", option.speedUnit)
        assertEquals(R.drawable.di_ic_nav_icon_3, option.savedNavigationIcon)
        assertTrue(option.savedFadeWarn)

        view.requireViewById<View>(R.id.unit_mile).performClick()
        view.requireViewById<View>(R.id.icon1).performClick()
        view.requireViewById<CompoundButton>(R.id.fade).isChecked = false
        view.requireViewById<CompoundButton>(R.id.volume_warning).isChecked = false

        assertEquals("MPH", option.speedUnit)
        assertEquals(R.drawable.di_ic_nav_icon_1, option.savedNavigationIcon)
        assertFalse(option.savedFadeWarn)
        assertFalse(option.savedVolumeAlarm)
    }
}
