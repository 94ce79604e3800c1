package mt.driving.satelliteview.maps

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.navigation.findNavController
import androidx.startup.InitializationProvider
import billing.SubscriptionState
import com.applovin.mediation.ads.FullscreenAd
import com.facebook.appevents.i_2
import com.github.selnodex.PaywallDialogHelper
import com.github.selnodex.SelnodexManager
import java.time.Duration
import mt.driving.satelliteview.maps.ui.activities.MainActivity
import mt.driving.satelliteview.maps.ui.activities.SplashActivity
import mt.driving.satelliteview.maps.ui.dialogs.AppRateDialog
import mt.driving.satelliteview.maps.ui.dialogs.CustomPaywallDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import premium.PremiumState

/** The app from its start, online: its paywall and its ads. */
@RunWith(AppStart.Runner::class)
@Config(shadows = [ValidatedNetwork::class])
class AppStartOnlineTest {

    private fun idleUntil(done: () -> Boolean) {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return
            Thread.sleep(10)
        }
        throw AssertionError("still waiting")
    }

    @Test
    fun theSplashLoadsThePaywallThatTheProButtonShowsAndAPurchaseLeavesTheUserUnpaid() {
        // nothing loaded or shown yet in this process
        SelnodexManager.placementCache.clear()
        PaywallDialogHelper.lastShownAt = 0
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        idleUntil { SelnodexManager.placementCache.containsKey("custom_not_trial_place") }

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idleUntil { main.requireViewById<View>(R.id.pro).visibility == View.VISIBLE }
        main.requireViewById<View>(R.id.pro).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val paywall = main.supportFragmentManager.findFragmentByTag("paywall_dialog") as CustomPaywallDialog
        // the sample products of the subscription stand-in's server
        assertEquals("$4.99", paywall.requireView().requireViewById<TextView>(R.id.weekly_per_price).text.toString())

        paywall.requireView().requireViewById<View>(R.id.buttonContinue).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(PremiumState.isPremium())
        assertFalse(SubscriptionState.isActive)
        assertTrue(paywall.dialog!!.isShowing)
    }

    @Test
    fun withAdsFillingTheThirdGatedTapShowsAnInterstitialThatTheUserCloses() {
        FullscreenAd.fill = true
        try {
            val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            val nav = main.findNavController(R.id.nav_host_fragment)
            val wait = { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) }
            wait()
            repeat(2) {
                main.requireViewById<View>(R.id.button_tools).performClick()
                wait()
                (ShadowDialog.getLatestDialog() as? AppRateDialog)?.requireViewById<View>(R.id.adh_rate_cancel)?.performClick()
                wait()
                assertEquals(R.id.smartDrivingToolsFragment, nav.currentDestination!!.id)
                main.onBackPressedDispatcher.onBackPressed()
                wait()
            }
            main.requireViewById<View>(R.id.button_tools).performClick()
            wait()
            val ad = ShadowDialog.getLatestDialog()
            assertTrue(ad !is AppRateDialog && ad.isShowing)
            ad.onBackPressed()
            wait()
            assertFalse(ad.isShowing)
            assertEquals(R.id.smartDrivingToolsFragment, nav.currentDestination!!.id)
        } finally {
            FullscreenAd.fill = false
        }
    }

    @Test
    fun withAdsFillingComingBackToTheAppShowsTheAppOpenAd() {
        FullscreenAd.fill = true
        // a new process: no rate, store or exit flow has sent the user away
        i_2.a = false
        try {
            // The system creates the manifest's startup provider at process start: the process lifecycle
            Robolectric.setupContentProvider(InitializationProvider::class.java)
            val main = Robolectric.buildActivity(MainActivity::class.java).setup()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            // another app in front, then back
            main.pause().stop()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            main.restart().resume()
            val ad = ShadowDialog.getLatestDialog()
            assertTrue(ad.isShowing)
            ad.onBackPressed()
            assertFalse(ad.isShowing)
        } finally {
            FullscreenAd.fill = false
        }
    }
}
