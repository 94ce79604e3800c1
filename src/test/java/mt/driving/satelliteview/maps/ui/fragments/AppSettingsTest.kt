package mt.driving.satelliteview.maps.ui.fragments

import android.content.Intent
import android.view.View
import mt.driving.satelliteview.maps.R
import mt.driving.satelliteview.maps.ui.dialogs.AppRateDialog
import mt.driving.satelliteview.maps.ui.dialogs.UpdateDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import prefs.PreferenceStore

@RunWith(RobolectricTestRunner::class)
@Config(application = base.BaseApplication::class)
class AppSettingsTest {

    @Test
    fun rateShareLicencesAndTheUpdateCheck() {
        val screen = ScreenHost(R.id.appSettingsFragment)
        val view = screen.fragment.requireView()
        fun tap(id: Int) { view.requireViewById<View>(id).performClick(); screen.idle() }
        val app = shadowOf(screen.activity.application)

        tap(R.id.rate)
        assertTrue(ShadowDialog.getLatestDialog() is AppRateDialog)
        ShadowDialog.getLatestDialog().dismiss()

        tap(R.id.share)
        val chooser = shadowOf(screen.activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("details?id=${screen.activity.packageName}"))

        tap(R.id.licences)
        assertEquals("com.mikepenz.aboutlibraries.ui.LibsActivity", app.nextStartedActivity.component!!.className)

        // never updated before: the update dialog runs its steps (two timed scans, two taps) and
        // stores when it ended
        tap(R.id.update)
        val update = ShadowDialog.getLatestDialog() as UpdateDialog
        assertTrue(update.isShowing)
        val looper = shadowOf(android.os.Looper.getMainLooper())
        looper.idleFor(java.time.Duration.ofSeconds(4))
        assertEquals(2, update.binding.step)
        update.binding.button1.performClick(); screen.idle(); screen.rateLater()
        looper.idleFor(java.time.Duration.ofSeconds(4))
        assertEquals(4, update.binding.step)
        update.binding.button2.performClick(); screen.idle()
        assertFalse(update.isShowing)
        assertTrue(PreferenceStore.get("last_updated_with_dialog", prefs.PreferenceDefault(0L)) > 0L)
    }
}
