package mt.driving.satelliteview.maps

import android.os.Looper
import android.view.View
import android.widget.TextView
import billing.SubscriptionState
import com.github.selnodex.SelnodexManager
import java.time.Duration
import mt.driving.satelliteview.maps.ui.activities.MainActivity
import mt.driving.satelliteview.maps.ui.activities.SplashActivity
import mt.driving.satelliteview.maps.ui.dialogs.CustomPaywallDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import premium.PremiumState

/** The app's paywall from its start, online: the splash loads the placement, the pro button shows it. */
@RunWith(AppStart.Runner::class)
@Config(shadows = [ValidatedNetwork::class])
class AppStartPaywallTest {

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
}
