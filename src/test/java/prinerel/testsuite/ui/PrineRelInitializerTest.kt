package prinerel.testsuite.ui

import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import ads.mediation.RemoteConfig
import app.dispatch4.InitParams
import java.time.Duration
import java.util.Locale
import mediation.MediationManager
import mediation.MediationPreferences
import mt.driving.satelliteview.maps.ui.activities.SplashActivity
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import prinerel.sdk.base.PrineRelTestSuiteActivity

/** The ad-mediation SDK's init as the splash starts it: its config applied, and its test suite opened for testers only. */
@RunWith(RobolectricTestRunner::class)
@Config(application = base.BaseApplication::class)
class PrineRelInitializerTest {

    private val app: Application get() = ApplicationProvider.getApplicationContext()

    @After
    fun logOff() {
        AdLog.enabled = false
    }

    /** Starts the splash and waits (main clock and the SDK's threads) until the SDK is initialised. */
    private fun initialiseThroughSplash(): MediationManager {
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        val sdk = MediationManager.getInstance()
        val deadline = System.currentTimeMillis() + 10_000
        while (!sdk.initialized && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        return sdk
    }

    private fun startedTestSuite(): Intent? {
        val shadow = shadowOf(app)
        while (true) {
            val intent = shadow.nextStartedActivity ?: return null
            if (intent.component?.className == PrineRelTestSuiteActivity::class.java.name) return intent
        }
    }

    @Test
    fun splashInitAppliesTheConfigAndOpensNoTestSuite() {
        val sdk = initialiseThroughSplash()

        assertTrue(sdk.initialized)
        val initializer = (sdk as PrineRelConfig).config
        assertEquals(0, initializer.configHolder.testers.size)
        assertEquals(0, initializer.configHolder.networks.size)
        assertNull(initializer.currentConfig)
        assertFalse(AdLog.enabled)
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(startedTestSuite())
        val storedDisabled = MediationPreferences.instance().preferences.getBoolean("KEY_ANALYTICS_DISABLED", false)
        assertEquals(!SessionAnalytics.getInstance().enabled, storedDisabled)
    }

    @Test
    fun unknownCcpaConsentHoldsBackUsUsersOnlyNotCanadians() {
        initialiseThroughSplash()
        val initializer = PrineRelInitializer(InitParams(null, "app", "-1"))
        val default = Locale.getDefault()
        try {
            Locale.setDefault(Locale.US)
            assertFalse(initializer.isCcpaConsentRequired())
            Locale.setDefault(Locale.CANADA)
            assertTrue(initializer.isCcpaConsentRequired())
        } finally {
            Locale.setDefault(default)
        }
    }

    @Test
    fun anAdminTesterInTheConfigOpensTheTestSuite() {
        val sdk = initialiseThroughSplash()
        sdk.isForeground = true
        val key = "0123456789abcdef-tester"
        val initializer = PrineRelInitializer(InitParams(null, "app", "-1"))
        initializer.configHolder = RemoteConfig(JSONObject("""{"Meta":{},"Testers":[{"ID":"$key","IsAdmin":true}]}"""))

        initializer.applyConfig(key, false)
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(AdLog.enabled)
        assertEquals(key.uppercase(), initializer.currentConfig.testerId)
        val suite = startedTestSuite()!!
        assertTrue(suite.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
    }
}
