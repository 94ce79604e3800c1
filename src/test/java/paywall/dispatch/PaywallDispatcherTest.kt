package paywall.dispatch

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import app.config.RemoteConfig
import base.BaseApplication
import com.github.selnodex.PaywallDialogHelper
import com.github.selnodex.PaywallLoader
import com.github.selnodex.SelnodexManager
import com.github.selnodex.data.OnboardingPaywallConfiguration
import com.github.selnodex.data.SelnodexViewConfig
import com.google.firebase.analytics.FirebaseAnalytics
import com.selnodex.Selnodex
import com.selnodex.models.SelnodexConfig
import com.selnodex.models.SelnodexEligibility
import com.selnodex.models.SelnodexPaywall
import com.selnodex.models.SelnodexPaywallProduct
import com.selnodex.models.SelnodexPeriodUnit
import entrypoints.PaywallEntryPoint
import java.math.BigDecimal
import java.time.Duration
import mt.driving.satelliteview.maps.R
import mt.driving.satelliteview.maps.ui.dialogs.CustomPaywallDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowNetworkCapabilities
import premium.PremiumState

/** The onboarding/splash paywall that DrivingApplication installs (PaywallDispatcher kind 2), unpaid. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class PaywallDispatcherTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var activity: AppCompatActivity
    private var dismissed = 0

    @Before
    fun setUp() {
        RemoteConfig.instance = RemoteConfig(2)
        RemoteConfig.instance!!.initialize(app, null)
        val cm = app.getSystemService(ConnectivityManager::class.java)!!
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
        Selnodex.activate(app, SelnodexConfig.Builder("key").build())
        val products = listOf(product(SelnodexPeriodUnit.YEAR, "29.99"), product(SelnodexPeriodUnit.WEEK, "4.99"))
        for (placement in listOf("custom_not_trial_place", "discount_place")) {
            Selnodex.paywalls[placement] = SelnodexPaywall(placement, products)
        }
        PaywallDialogHelper.lastShownAt = 0
        // animations (the loading screen's 5 s bar) follow the test's clock
        ShadowChoreographer.setPaused(true)
        SelnodexManager.placementCache.clear()
        FirebaseAnalytics.getInstance(app).events.clear()
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(R.style.Theme_DrivingInstructor)
        activity = controller.setup().get()
    }

    @After
    fun tearDown() {
        ShadowChoreographer.setPaused(false)
    }

    private fun product(unit: SelnodexPeriodUnit, price: String) = SelnodexPaywallProduct(
        "id_$unit", SelnodexPaywallProduct.Price(BigDecimal(price), "USD", "$", "$$price"),
        SelnodexPaywallProduct.SubscriptionDetails(
            SelnodexPaywallProduct.SubscriptionPeriod(unit, 1), SelnodexEligibility.INELIGIBLE
        )
    )

    private fun show(config: OnboardingPaywallConfiguration) =
        PaywallDispatcher(SelnodexViewConfig("key", config), 2).invoke(activity, PaywallEntryPoint.SPLASH, { dismissed++ })

    /** Runs the main looper until [done], letting the paywall loads (IO threads) finish. */
    private fun idleUntil(done: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            if (done()) return
            Thread.sleep(10)
        }
        throw AssertionError("still waiting")
    }

    private fun shownPaywall() =
        activity.supportFragmentManager.findFragmentByTag("paywall_dialog") as DialogFragment?

    private fun load(placementId: String) {
        var loaded = false
        PaywallLoader.load(placementId) { loaded = true }
        idleUntil { loaded }
    }

    private fun tap(dialog: DialogFragment, id: Int) {
        dialog.requireView().requireViewById<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun theDefaultPaywallShowsTheAppsDialogAfterItsPlacementLoads() {
        val dialog = CustomPaywallDialog()
        show(OnboardingPaywallConfiguration.DefaultPaywall("custom_not_trial_place", dialog))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        // not loaded yet: the loading screen waits for the placement
        assertTrue(activity.supportFragmentManager.findFragmentByTag("paywall_progress_dialog")!!.isAdded)
        assertNull(shownPaywall())

        load("custom_not_trial_place")
        idleUntil { shownPaywall() != null }
        assertSame(dialog, shownPaywall())
        assertTrue(dialog.dialog!!.isShowing)
        assertFalse(PremiumState.isPremium())
        // the loading screen closes once the paywall is up
        idleUntil { activity.supportFragmentManager.findFragmentByTag("paywall_progress_dialog") == null }

        tap(dialog, R.id.close)
        assertEquals(1, dismissed)
    }

    @Test
    fun aPlacementLoadingAfterTheLoadingScreenRanFullLeavesTheAppRunning() {
        show(OnboardingPaywallConfiguration.DefaultPaywall("custom_not_trial_place", CustomPaywallDialog()))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        assertTrue(activity.supportFragmentManager.findFragmentByTag("paywall_progress_dialog")!!.isAdded)
        // the bar runs full: the loading screen closes and the flow goes on
        repeat(52) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
        assertNull(activity.supportFragmentManager.findFragmentByTag("paywall_progress_dialog"))
        assertEquals(1, dismissed)

        // the late load closes the closed loading screen once more (300 ms later)
        load("custom_not_trial_place")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        assertEquals(1, dismissed)
        assertFalse(activity.isFinishing)
    }

    @Test
    fun theDiscountPaywallFollowsTheFirstOneWhereTheDefaultGoesOn() {
        load("custom_not_trial_place")
        load("discount_place")
        val first = CustomPaywallDialog()
        val discount = CustomPaywallDialog()
        show(OnboardingPaywallConfiguration.DiscountPaywall("custom_not_trial_place", first, "discount_place", discount))
        shadowOf(Looper.getMainLooper()).idle()
        assertSame(first, shownPaywall())

        tap(first, R.id.close)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        assertSame(discount, shownPaywall())
        assertEquals(0, dismissed)
        tap(discount, R.id.close)
        assertEquals(1, dismissed)

        // the default paywall: closing it goes straight on
        val only = CustomPaywallDialog()
        show(OnboardingPaywallConfiguration.DefaultPaywall("custom_not_trial_place", only))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        assertSame(only, shownPaywall())
        tap(only, R.id.close)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        assertEquals(2, dismissed)
        assertNull(shownPaywall())
    }

    @Test
    fun aPurchaseOrRestoreLeavesTheUserUnpaidAndThePurchaseReportsTheError() {
        load("custom_not_trial_place")
        val dialog = CustomPaywallDialog()
        show(OnboardingPaywallConfiguration.DefaultPaywall("custom_not_trial_place", dialog))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))

        tap(dialog, R.id.buttonContinue)
        tap(dialog, R.id.restore)
        val events = FirebaseAnalytics.getInstance(app).events.map { it.first }
        assertTrue(events.containsAll(listOf("paywall_purchase_started_splash", "paywall_error_occurred_splash", "paywall_restore_started_splash")))
        assertFalse(PremiumState.isPremium())
        assertTrue(dialog.dialog!!.isShowing)
        assertEquals(0, dismissed)
    }
}
