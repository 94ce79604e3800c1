package mt.driving.satelliteview.maps.ui.dialogs

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import mt.driving.satelliteview.maps.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import ratedialog.RatePrefs
import ratedialog.RateResult

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AppRateDialogTest {

    private val activity: Activity =
        Robolectric.buildActivity(AppCompatActivity::class.java).setup().get().apply {
            setTheme(R.style.Theme_DrivingInstructor)
        }

    @Before
    fun freshPrefs() {
        // The rate prefs are a process-wide singleton; each test starts from an empty count.
        RatePrefs.instance = null
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun showsOnlyWhenTheClickCountMeetsTheFrequency() {
        val results = mutableListOf<RateResult>()
        AppRateDialog(activity) { results.add(it) }.showByFrequency(2, 12)
        idle()
        assertNull(ShadowDialog.getLatestDialog())
        assertEquals(listOf(RateResult(isReady = false, isRated = false, isPressed = false)), results)

        val second = AppRateDialog(activity) { results.add(it) }
        second.showByFrequency(2, 12)
        idle()
        assertTrue(second.isShowing)
    }

    private fun rateAndSubmit(stars: Int): AppRateDialog {
        val dialog = AppRateDialog(activity)
        dialog.show()
        idle()
        dialog.updateRating(stars)
        dialog.requireViewById<View>(R.id.adh_rate_rate_now).performClick()
        idle()
        return dialog
    }

    @Test
    fun starsAtTheMinimumLeadToTheStore() {
        val dialog = rateAndSubmit(4)
        assertFalse(dialog.isShowing)
        val store = ShadowDialog.getLatestDialog()
        assertTrue(store.isShowing)
        store.requireViewById<View>(R.id.adh_store_rate_now).performClick()
        idle()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("market://details?id=${activity.packageName}", intent.dataString)
    }

    @Test
    fun starsBelowTheMinimumDoNotOpenTheStore() {
        val dialog = rateAndSubmit(3)
        assertFalse(dialog.isShowing)
        assertTrue(ShadowDialog.getLatestDialog() === dialog)
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun aStarTappedDuringTheIntroAnimationIsKept() {
        val dialog = AppRateDialog(activity)
        dialog.show()
        idle()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700))
        val bar = dialog.ratingBar
        val third = bar.getChildAt(2)
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, third.right - 1f, 1f, 0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals(3f, bar.rating)
    }
}
