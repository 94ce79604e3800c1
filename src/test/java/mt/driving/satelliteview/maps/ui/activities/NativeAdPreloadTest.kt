package mt.driving.satelliteview.maps.ui.activities

import android.os.Looper
import app.config.RemoteConfig
import com.applovin.mediation.ads.FullscreenAd
import com.github.cyvirel.applovin.PendingAdList
import com.google.firebase.analytics.FirebaseAnalytics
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

/** MainActivity preloads a native ad; AppLovinNativeListener keeps what the load gives (a failed load's entry goes). */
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
}
