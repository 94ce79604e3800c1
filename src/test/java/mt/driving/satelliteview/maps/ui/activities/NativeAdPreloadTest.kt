package mt.driving.satelliteview.maps.ui.activities

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.NavHostFragment
import app.config.RemoteConfig
import com.applovin.mediation.ads.FullscreenAd
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.github.cyvirel.applovin.PendingAdList
import com.github.cyvirel.base.activities.component.ShimmerButton
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.runBlocking
import mt.driving.satelliteview.maps.R
import mt.driving.satelliteview.maps.ui.fragments.ScreenHost
import nativead.NativeAdType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import prefs.PreferenceStore

/**
 * MainActivity preloads a native ad; AppLovinNativeListener keeps what the load gives (a failed load's entry goes);
 * the screens' native container shows it through NativeAdManager.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = base.BaseApplication::class)
class NativeAdPreloadTest {

    @Before
    fun adsAllowed() {
        RemoteConfig.getInstance().initialize(RuntimeEnvironment.getApplication(), null)
        PreferenceStore.saveBoolean(true, "is_can_request_ads")
    }

    @After
    fun reset() {
        FullscreenAd.fill = false
        RemoteConfig.instance = null
        PendingAdList.ads.clear()
        ScreenHost.closeDatabase()
    }

    private fun startMain(): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    private fun events() = FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication()).events.map { it.first }

    @Test
    fun aFilledNativeAdIsKeptInItsEntry() {
        FullscreenAd.fill = true
        startMain()
        val entry = PendingAdList.ads.single()
        assertEquals(NativeAdType.NATIVE_120, entry.nativeType)
        assertEquals("AppLovin", entry.nativeAd!!.networkName)
        assertTrue("ad_loaded_native" in events())
    }

    @Test
    fun noFillDropsTheEntry() {
        startMain()
        assertTrue(PendingAdList.ads.isEmpty())
        assertTrue("ad_error_native" in events())
    }

    private val host by lazy {
        Robolectric.buildActivity(MainActivity::class.java).setup().get()
            .supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
    }

    /** MainActivity's preload again (setup ran the first), still on its way when a screen opens next. */
    private fun preload() {
        val activity = host.requireActivity() as MainActivity
        PendingAdList.ads.clear()
        runBlocking { loadNativeAd(activity) }
    }

    /** Opens a screen at once; returns its native container. */
    private fun open(destination: Int): ViewGroup {
        host.navController.navigate(destination)
        host.childFragmentManager.executePendingTransactions()
        val screen = host.childFragmentManager.primaryNavigationFragment!!
        return screen.requireView().requireViewById(R.id.native_container)
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun aWaitingContainerShowsTheAdWhenItLoadsAndTheNextScreenAtOnce() {
        FullscreenAd.fill = true
        preload()
        val tools = open(R.id.smartDrivingToolsFragment)
        assertTrue(tools.visibility == View.VISIBLE && tools.getChildAt(0) is ShimmerButton)
        idle()
        assertEquals("Install", (tools.getChildAt(0) as MaxNativeAdView).callToActionButton.text.toString())
        val skills = open(R.id.drivingSkillsFragment)
        assertTrue(skills.visibility == View.VISIBLE && skills.getChildAt(0) is MaxNativeAdView)
        PreferenceStore.saveBoolean(true, "subscription_status")
        val assistant = open(R.id.drivingAssistantFragment)
        assertTrue(assistant.visibility == View.GONE && assistant.childCount == 0)
    }

    @Test
    fun noFillHidesTheWaitingContainerAndTheNextScreens() {
        preload()
        val tools = open(R.id.smartDrivingToolsFragment)
        assertTrue(tools.getChildAt(0) is ShimmerButton)
        idle()
        assertTrue(tools.visibility == View.GONE && tools.childCount == 0)
        assertEquals(View.GONE, open(R.id.drivingSkillsFragment).visibility)
    }
}
