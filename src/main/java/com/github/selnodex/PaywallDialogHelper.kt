/*
 * Decides whether a paywall dialog may be shown. showPaywallDialog drops a request made within 600
 * ms of the last successful show; otherwise it hands a DialogShowRunnable to
 * ConsentUiHelper.runWhenActive. showDialogFragment refuses to show in four cases: the activity is
 * finishing or destroyed, a fragment with the same tag is visible, one is added, or the manager
 * has saved state. Only a completed show updates lastShownAt, and that is the value the 600 ms
 * check reads.
 */
package com.github.selnodex

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import app.dispatch.DialogShowRunnable
import logutil.AppLog
import events.PaywallPlacement
import app.lifecycle.ConsentUiHelper
import mt.driving.satelliteview.maps.ui.dialogs.CustomPaywallDialog

object PaywallDialogHelper {
    /**
     * Epoch milliseconds of the last successful show; starting at 0 lets the first request
     * through.
     */
    var lastShownAt = 0L

    fun showPaywallDialog(paywallEntryPoint: PaywallPlacement, customDialog: CustomPaywallDialog) {
        // Example: after a show at 10,000 ms, a request at 10,400 gives 400 < 600 and is blocked,
        // while one at 10,700 passes.
        if (System.currentTimeMillis() - lastShownAt < 600) {
            AppLog.log("ADH_SelnodexDialog", "Dialog show blocked due to click delay protection")
            return
        }
        ConsentUiHelper.runWhenActive(DialogShowRunnable(null, "custom_not_trial_place", customDialog, paywallEntryPoint, 1))
    }

    fun showDialogFragment(activity: FragmentActivity, dialog: DialogFragment, tag: String) {
        if (activity.isFinishing || activity.isDestroyed) return
        val fm = activity.supportFragmentManager
        val existing = fm.findFragmentByTag(tag)
        // A visible fragment is also added, so checking visibility first only decides which
        // message is logged.
        val shownByVisible = existing?.isVisible == true
        val shownByAdded = existing?.isAdded == true
        try {
            when {
                shownByVisible -> AppLog.log("ADH_SelnodexDialog", "Paywall is already shown, cannot show again")
                shownByAdded -> AppLog.log("ADH_SelnodexDialog", "Paywall is already shown, cannot show again (added)")
                fm.isStateSaved -> AppLog.log("ADH_SelnodexDialog", "FragmentManager state is saved, cannot show DialogFragment")
                else -> {
                    dialog.show(fm, tag)
                    // The timestamp is set only after show returns, so a failed or skipped show
                    // does not throttle the next request.
                    lastShownAt = System.currentTimeMillis()
                }
            }
        } catch (e: Exception) {
            // Exceptions are only logged, so callers never see a failed show.
            AppLog.log("ADH_SelnodexDialog", "Exception in showDialogFragment: ${e.message}")
        }
    }
}
