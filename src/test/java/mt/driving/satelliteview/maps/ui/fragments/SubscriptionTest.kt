package mt.driving.satelliteview.maps.ui.fragments

import android.content.Intent
import android.view.View
import mt.driving.satelliteview.maps.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = base.BaseApplication::class)
class SubscriptionTest {

    @Test
    fun anUnpaidUserSeesTheOfferAndCanReachPlaysSubscriptions() {
        val screen = ScreenHost(R.id.appSettingsFragment)
        screen.fragment.requireView().requireViewById<View>(R.id.subscription).performClick()
        screen.idle()
        assertEquals(R.id.appSubscriptionFragment, screen.destination)
        val view = screen.fragment.requireView()
        assertEquals(View.VISIBLE, view.requireViewById<View>(R.id.unsubscribed_content).visibility)
        assertEquals(View.GONE, view.requireViewById<View>(R.id.subscribed_content).visibility)

        view.requireViewById<View>(R.id.subscriptions_center).performClick()
        screen.idle()
        val intent = shadowOf(screen.activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("https://play.google.com/store/account/subscriptions", intent.dataString)
        assertEquals(R.id.appSettingsFragment, screen.destination)
    }
}
