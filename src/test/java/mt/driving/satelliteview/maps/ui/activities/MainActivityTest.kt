package mt.driving.satelliteview.maps.ui.activities

import android.Manifest
import android.content.Context
import android.support.v4.media.session.b_2
import app.config.RemoteConfig
import app.dispatch.NotificationPermissionHelper
import com.github.zenberix.common.CommonPermissionActivity
import mt.driving.satelliteview.maps.ui.fragments.HomeFragment
import session.SessionType
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import app.systemui.Hide
import app.systemui.ThemeMode
import app.systemui.ViewListType
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import androidx.navigation.findNavController
import mt.driving.satelliteview.maps.R
import mt.driving.satelliteview.maps.ui.dialogs.AppRateDialog
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import systembars.SystemBarsHelper

@RunWith(RobolectricTestRunner::class)
@Config(application = base.BaseApplication::class)
class MainActivityTest {

    private fun launch(): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Screens still out of the build open as a blank fragment, so the destination shows.
        activity.supportFragmentManager.fragmentFactory = object : FragmentFactory() {
            override fun instantiate(classLoader: ClassLoader, className: String): Fragment =
                runCatching { super.instantiate(classLoader, className) }.getOrElse { Fragment() }
        }
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    private fun MainActivity.nav() = findNavController(R.id.nav_host_fragment)

    @Test
    fun thirdHomeViewAsksForTheNotificationPermission() {
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        RemoteConfig.getInstance().initialize(app, null)
        b_2.m(SessionType.SPLASH)
        HomeFragment.homeSeen = 0
        NotificationPermissionHelper.isRequesting = false
        val activity = launch()
        repeat(2) {
            assertNull(shadowOf(activity).nextStartedActivity)
            activity.nav().navigate(R.id.action_homeFragment_to_appSettingsFragment)
            shadowOf(Looper.getMainLooper()).idle()
            activity.onBackPressedDispatcher.onBackPressed()
            shadowOf(Looper.getMainLooper()).idle()
        }
        val request = shadowOf(activity).nextStartedActivity
        assertEquals(CommonPermissionActivity::class.java.name, request.component?.className)
        assertArrayEquals(arrayOf(Manifest.permission.POST_NOTIFICATIONS), request.getStringArrayExtra("permissions"))
        RemoteConfig.instance = null
    }

    @Test
    fun launchShowsHomeWithItsFourButtons() {
        val activity = launch()
        assertEquals(R.id.homeFragment, activity.nav().currentDestination?.id)
        for (id in listOf(R.id.button_exam, R.id.button_tools, R.id.button_skills, R.id.button_vehicle_maintenance)) {
            assertEquals(View.VISIBLE, activity.findViewById<View>(id)!!.visibility)
        }
        // Home's destination has no label: updateTitle sets the app's name shortly after
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
        assertEquals(activity.getString(R.string.app_name_splash),
            activity.findViewById<android.widget.TextView>(R.id.title)!!.text.toString())
    }

    @Test
    fun homeButtonNavigatesToItsScreen() {
        val activity = launch()
        activity.findViewById<View>(R.id.button_tools)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.smartDrivingToolsFragment, activity.nav().currentDestination?.id)
    }

    @Test
    fun secondHomeTapShowsTheRateDialog() {
        val activity = launch()
        activity.findViewById<View>(R.id.button_tools)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(ShadowDialog.getLatestDialog())
        activity.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        activity.findViewById<View>(R.id.button_tools)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog is AppRateDialog && dialog.isShowing)
        assertEquals(R.id.homeFragment, activity.nav().currentDestination?.id)
    }

    @Test
    fun toolbarIconOnHomeOpensTheSettings() {
        val activity = launch()
        activity.findViewById<View>(R.id.right_icon)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.appSettingsFragment, activity.nav().currentDestination?.id)
    }

    @Test
    fun titleOnHomeOpensTheTestMenu() {
        val activity = launch()
        activity.findViewById<View>(R.id.title)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.drivingTestMenuFragment, activity.nav().currentDestination?.id)
    }

    @Test
    fun backOnHomeShowsTheExitDialog() {
        val activity = launch()
        activity.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog()
        assertNotNull(dialog)
        assertTrue(dialog.isShowing)
        assertEquals(activity.getString(R.string.are_you_leaving),
            dialog.findViewById<android.widget.TextView>(R.id.dialog_title)!!.text.toString())
        dialog.requireViewById<View>(R.id.dialog_button_left).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(dialog.isShowing)
        assertFalse(activity.isFinishing)
        assertEquals(R.id.homeFragment, activity.nav().currentDestination?.id)
    }

    @Test
    fun backElsewhereGoesUpToHome() {
        val activity = launch()
        activity.nav().navigate(R.id.action_homeFragment_to_appSettingsFragment)
        shadowOf(Looper.getMainLooper()).idle()
        activity.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.homeFragment, activity.nav().currentDestination?.id)
    }

    @Test
    fun toolbarBackArrowGoesUp() {
        val activity = launch()
        activity.nav().navigate(R.id.action_homeFragment_to_appSettingsFragment)
        shadowOf(Looper.getMainLooper()).idle()
        activity.findViewById<View>(R.id.back)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.homeFragment, activity.nav().currentDestination?.id)
    }

    @Test
    fun aViewDroppedFromTheNavigationBarStyleLosesItsBarMargin() {
        val activity = launch()
        val (kept, dropped) = List(2) { View(activity).apply { layoutParams = ViewGroup.MarginLayoutParams(0, 0) } }
        SystemBarsHelper.styleNavigationBar(activity, Hide(ViewListType(listOf(kept, dropped))), ThemeMode.LIGHT)
        activity.nav().navigate(R.id.action_homeFragment_to_appSettingsFragment) // a new screen lays the bars out
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue((dropped.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin > 0)

        SystemBarsHelper.styleNavigationBar(activity, Hide(ViewListType(listOf(kept))), ThemeMode.LIGHT)
        assertEquals(0, (dropped.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin)
    }

    @Test
    fun fiveShakesInADebuggableBuildOpenTheDebugScreen() {
        val context = androidx.test.core.app.ApplicationProvider.getApplicationContext<Context>()
        context.applicationInfo.flags = context.applicationInfo.flags or android.content.pm.ApplicationInfo.FLAG_DEBUGGABLE
        val sensors = shadowOf(context.getSystemService(Context.SENSOR_SERVICE) as android.hardware.SensorManager)
        val accelerometer = org.robolectric.shadows.ShadowSensor.newInstance(android.hardware.Sensor.TYPE_ACCELEROMETER)
        sensors.addSensor(accelerometer)
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        app.analytics.debug.Analytics.logEvent(activity, "home seen")
        // ShakeDetector reads the wall clock: one shake counts per 500 ms
        fun shake(times: Int) = repeat(times) {
            Thread.sleep(550)
            sensors.sendSensorEventToListeners(
                org.robolectric.shadows.SensorEventBuilder.newBuilder(accelerometer, floatArrayOf(30f, 0f, 9.8f)).build())
        }
        shake(4)
        assertNull(shadowOf(activity).nextStartedActivity)
        shake(1)
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(com.github.cyvirel.utils.debug.DebugActivity::class.java.name, intent.component!!.className)

        // the debug screen lists the logged events; its tabs switch to the remote config defaults
        val debug = Robolectric.buildActivity(com.github.cyvirel.utils.debug.DebugActivity::class.java, intent).setup().get()
        val list = debug.binding.recyclerView
        assertEquals(1, list.adapter!!.itemCount)
        debug.binding.btnFirebaseDefaults.performClick()
        assertEquals(com.github.cyvirel.utils.debug.DebugActivity.DebugSection.FIREBASE_RC_DEFAULTS, debug.section)
        assertTrue(list.adapter!!.itemCount > 10)
        // outside a debuggable build, shakes do nothing
        controller.pause()
        context.applicationInfo.flags = context.applicationInfo.flags and android.content.pm.ApplicationInfo.FLAG_DEBUGGABLE.inv()
        controller.resume()
        shake(5)
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
