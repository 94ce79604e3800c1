package mt.driving.satelliteview.maps.ui.activities

import android.app.Dialog
import android.content.Intent
import android.content.res.Configuration
import android.os.Looper
import android.os.SystemClock
import android.support.v4.media.session.b_2
import androidx.test.core.app.ApplicationProvider
import app.interstitial.AdType
import app.interstitial.ErrorOccurred
import app.interstitial.IntersLoadConfig
import app.interstitial.InterstitialState
import app.interstitial.Load
import app.interstitial.TimeoutSkip
import com.applovin.mediation.ads.FullscreenAd
import com.applovin.sdk.AppLovinPrivacySettings
import com.github.cyvirel.core.interstitial.CommonBaseInters
import com.google.android.ump.ConsentInformation
import com.google.android.ump.UserMessagingPlatform
import com.google.firebase.analytics.FirebaseAnalytics
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import prefs.PreferenceDefault
import prefs.PreferenceStore
import session.SessionType

/** The splash start-up (remote config, consent, ad and attribution SDKs, splash ad) and where it leads. */
@RunWith(RobolectricTestRunner::class)
@Config(application = base.BaseApplication::class)
class SplashActivityTest {

    @Before
    fun freshSdks() {
        UserMessagingPlatform.getConsentInformation(ApplicationProvider.getApplicationContext()).reset()
        FirebaseAnalytics.getInstance(ApplicationProvider.getApplicationContext()).events.clear()
    }

    @After
    fun defaults() {
        ConsentInformation.consentRequired = false
        FullscreenAd.fill = false
        FullscreenAd.revenue = 0.0
    }

    /** Launches the splash and runs the main clock until it starts the next screen; returns it and the clock time that took. */
    private fun runSplash(): Pair<Intent, Long> {
        val start = SystemClock.uptimeMillis()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        var next: Intent? = null
        while (next == null && SystemClock.uptimeMillis() - start < 70_000) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            next = shadowOf(splash).nextStartedActivity
        }
        return next!! to SystemClock.uptimeMillis() - start
    }

    private fun events() = FirebaseAnalytics.getInstance(ApplicationProvider.getApplicationContext()).events.map { it.first }

    @Test
    fun firstRunGoesThroughTheStartUpToOnboarding() {
        val (next, took) = runSplash()

        assertEquals(OnboardingActivity::class.java.name, next.component!!.className)
        // The splash stays 2 s by the wall clock (Calendar), part of which passes in real time here.
        assertTrue("stayed $took ms", took >= 1500)
        val events = events()
        for (step in listOf("remote_config_init_completed", "consent_check_completed", "applovin_init_completed", "splash_ad_error")) {
            assertTrue("$step in $events", step in events)
        }
        // The not-required consent was stored, and the ad SDK was told ads may be requested.
        assertTrue(PreferenceStore.get("is_can_request_ads", PreferenceDefault(false)))
        assertTrue(AppLovinPrivacySettings.hasUserConsent())
    }

    @Test
    fun afterOnboardingTheSplashOpensMain() {
        b_2.m(SessionType.ONBOARDING_FINISH)

        val (next, _) = runSplash()

        assertEquals(MainActivity::class.java.name, next.component!!.className)
    }

    @Test
    fun requiredConsentShowsTheFormBeforeTheAdsStart() {
        ConsentInformation.consentRequired = true

        runSplash()

        val info = UserMessagingPlatform.getConsentInformation(ApplicationProvider.getApplicationContext())
        assertEquals(ConsentInformation.ConsentStatus.OBTAINED, info.consentStatus)
        assertTrue("consent_show_started" in events())
        assertEquals(false, PreferenceStore.get("is_required_consent", PreferenceDefault(true)))
        assertTrue(AppLovinPrivacySettings.hasUserConsent())
    }

    @Test
    fun aLoadedSplashAdIsShownAndClosingItMovesOn() {
        FullscreenAd.fill = true
        FullscreenAd.revenue = 0.004
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val start = SystemClock.uptimeMillis()
        var ad: Dialog? = null
        while (ad == null && SystemClock.uptimeMillis() - start < 60_000) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            ad = ShadowDialog.getLatestDialog()
        }
        assertEquals(null, shadowOf(splash).nextStartedActivity)
        ad!!.dismiss()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))

        assertEquals(OnboardingActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        assertTrue("splash_ad_dismissed" in events())
        // the shown ad's revenue: an ad_impression event and Adjust's ad revenue of the MAX source
        assertTrue("ad_impression" in events())
        val revenue = com.adjust.sdk.Adjust.tracked.filterIsInstance<com.adjust.sdk.AdjustAdRevenue>().last()
        assertEquals("applovin_max_sdk" to 0.004, revenue.source to revenue.revenue)
        assertEquals(4f, PreferenceStore.get("cumulative_cpm", prefs.FloatDefault()), 0.001f)
    }

    @Test
    fun theSplashAdTimeoutFiresAfterTheSplashWasInTheBackgroundAndRotated() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup()
        val states = ArrayList<InterstitialState>()
        // an ad whose network never answers: only the timeout ends its load
        val ad = object : CommonBaseInters() {
            override val type = AdType.INTERSTITIAL
            override val testIds = emptyMap<AdType, String>()
            override val isAvailable = false
            override fun getAdInstance() = this
            override fun onShow() {}
        }
        ad.hostActivity = splash.get()
        ad.config = IntersLoadConfig("app_applovin_inters_zone_id", "app_open_enabled")
        ad.load(Load(timeoutKey = "timeout_splash")) { states += it }

        splash.pause().stop()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30))
        assertEquals(emptyList<InterstitialState>(), states)
        splash.restart().resume()
        splash.configurationChange(Configuration(splash.get().resources.configuration).apply { orientation = Configuration.ORIENTATION_LANDSCAPE })
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30))

        assertEquals(listOf(ErrorOccurred(TimeoutSkip.INSTANCE)), states)
    }
}
