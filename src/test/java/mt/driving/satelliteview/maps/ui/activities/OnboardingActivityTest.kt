package mt.driving.satelliteview.maps.ui.activities

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.support.v4.media.session.b_2
import android.widget.TextView
import app.config.RemoteConfig
import base.BaseApplication
import com.github.zenberix.common.CommonPermissionProvider
import entrypoints.PaywallEntryPoint
import java.time.Duration
import mt.driving.satelliteview.maps.R
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import notification.NotificationPermissionManager
import session.SessionType

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class OnboardingActivityTest {

    // The system creates the manifest's provider at process start
    @Before
    fun createProvider() {
        Robolectric.setupContentProvider(CommonPermissionProvider::class.java)
    }

    @After
    fun resetSingletons() {
        RemoteConfig.instance = null
        NotificationPermissionManager.isRequested = false
        b_2.a = null
    }

    private fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    private fun tapButton(activity: OnboardingActivity) {
        activity.findViewById<android.view.View>(R.id.button)!!.performClick()
        settle()
    }

    @Test
    fun bottomButtonWalksThePagesThenOpensMain() {
        RemoteConfig.getInstance().initialize(RuntimeEnvironment.getApplication(), null)
        val activity = Robolectric.buildActivity(OnboardingActivity::class.java).setup().get()
        settle()
        assertEquals(0, activity.binding.pager.currentItem)
        assertEquals(activity.getString(R.string.onb_title_1), activity.findViewById<TextView>(R.id.title)!!.text.toString())

        for (page in 1..3) {
            tapButton(activity)
            assertEquals(page, activity.binding.pager.currentItem)
            assertNull(shadowOf(activity).nextStartedActivity)
        }

        // An unpaid user is shown the onboarding paywall first (the app sets this hook)
        var paywallFrom: Any? = null
        b_2.a = { _, entryPoint, onDismiss ->
            paywallFrom = entryPoint
            (onDismiss as () -> Unit)()
        }
        tapButton(activity)
        assertEquals(PaywallEntryPoint.ONBOARDING, paywallFrom)
        val next = shadowOf(activity).nextStartedActivity
        assertEquals("mt.driving.satelliteview.maps.ui.activities.MainActivity", next.component?.className)
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, next.flags)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aSecondTapOnTheLastPageShowsOnePaywall() {
        val activity = Robolectric.buildActivity(OnboardingActivity::class.java).setup().get()
        settle()
        repeat(3) { tapButton(activity) }
        var paywalls = 0
        b_2.a = { _, _, _ -> paywalls++ }
        repeat(2) { tapButton(activity) }
        assertEquals(1, paywalls)
    }

    @Test
    fun pagesMoveOnByThemselvesAfterSixSeconds() {
        val activity = Robolectric.buildActivity(OnboardingActivity::class.java).setup().get()
        settle()
        assertEquals(0, activity.binding.pager.currentItem)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7))
        assertEquals(1, activity.binding.pager.currentItem)
    }

    @Test
    fun pagesStillMoveOnByThemselvesAfterPauseAndResume() {
        val controller = Robolectric.buildActivity(OnboardingActivity::class.java).setup()
        settle()
        controller.pause().resume()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7))
        assertEquals(1, controller.get().binding.pager.currentItem)
    }

    @Test
    fun finishingTheOnboardingMarksItDone() {
        assertFalse(b_2.k(SessionType.ONBOARDING_FINISH).b)
        val activity = Robolectric.buildActivity(OnboardingActivity::class.java).setup().get()
        settle()
        repeat(4) { tapButton(activity) }
        // The splash opens the onboarding only while this is unset
        assertTrue(b_2.k(SessionType.ONBOARDING_FINISH).b)
    }

    @Test
    fun notificationPermissionIsAskedOnceFromTheConfiguredPage() {
        val app = RuntimeEnvironment.getApplication()
        RemoteConfig.getInstance().apply {
            initialize(app, null)
            flag = true
            secondary = mapOf(
                "notif_permission" to "onboarding",
                "notification_permission_onboarding_page" to 2L,
                "notification_permission_session_count" to 1L
            )
        }
        b_2.m(SessionType.SPLASH)
        val activity = Robolectric.buildActivity(OnboardingActivity::class.java).setup().get()
        settle()
        assertNull(shadowOf(activity).lastRequestedPermission)

        tapButton(activity)
        val request = shadowOf(activity).lastRequestedPermission
        assertArrayEquals(arrayOf(Manifest.permission.POST_NOTIFICATIONS), request.requestedPermissions)
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        settle()

        tapButton(activity)
        assertEquals(2, activity.binding.pager.currentItem)
        assertSame(request, shadowOf(activity).lastRequestedPermission)
        assertTrue(NotificationPermissionManager.isRequested)
    }
}
