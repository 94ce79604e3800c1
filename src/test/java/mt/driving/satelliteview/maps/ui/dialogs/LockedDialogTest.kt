package mt.driving.satelliteview.maps.ui.dialogs

import android.os.Looper
import android.widget.TextView
import events.PaywallDismissResult
import events.ResultValue
import mt.driving.satelliteview.maps.R
import mt.driving.satelliteview.maps.ui.activities.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = base.BaseApplication::class)
class LockedDialogTest {

    @Test
    fun showsTheMenusOfferAndReportsClosingAndThePaywallsOutcome() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val events = mutableListOf<ResultValue>()
        val dialog = LockedDialog(activity)
        dialog.show(LockedMenu.CHECKLIST) { events += it }
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(dialog.isShowing)
        assertEquals(activity.getString(R.string.locked_dialog_title_checklist), dialog.binding.title.text.toString())

        dialog.binding.close.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(dialog.isShowing)
        assertEquals(listOf<ResultValue>(PaywallDismissResult), events)

        // "premium": the paywall is off (remote config default), so it reports a dismiss too
        val again = LockedDialog(activity)
        again.show(LockedMenu.CHECKLIST) { events += it }
        shadowOf(Looper.getMainLooper()).idle()
        again.binding.buttonContinue.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf<ResultValue>(PaywallDismissResult, PaywallDismissResult), events)

        // an unlocked menu is not offered again
        activity.unlockedMenus += LockedMenu.AI
        val unlocked = LockedDialog(activity)
        unlocked.show(LockedMenu.AI) { events += it }
        assertFalse(unlocked.isShowing)
    }
}
