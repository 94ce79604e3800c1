/*
 * Routes a view click to a handler chosen by an integer tag fixed at construction. The receiver is
 * stored untyped and cast inside onClick to the type that tag expects, so a mismatched tag and
 * receiver pair fails with a ClassCastException only when the view is clicked. Any tag without a
 * branch makes the click do nothing.
 */
package app.callbacks

import android.view.View
import androidx.navigation.NavController
import com.github.cyvirel.base.activities.dialog.CommonDialog
import com.github.cyvirel.base.activities.onboarding.ClickType
import mt.driving.satelliteview.maps.R
import mt.driving.satelliteview.maps.ui.activities.MainActivity
import mt.driving.satelliteview.maps.ui.activities.OnboardingActivity
import mt.driving.satelliteview.maps.ui.dialogs.AppRateDialog
import mt.driving.satelliteview.maps.ui.fragments.HomeFragmentDirections
import mt.driving.satelliteview.maps.ui.fragments.ai.ChatAdapter

/** Dispatches a click to the handler selected by [tag], using [receiver] as its target. */
class ClickDispatcher(@JvmField val receiver: Any, @JvmField val tag: Int) : View.OnClickListener {

    /**
     * This constructor fixes the tag at 22 and stores only the NavController; the activity
     * argument is never kept.
     */
    constructor(navController: NavController, activity: MainActivity) : this(navController, 22)

    override fun onClick(view: View) {
        when (tag) {
            0 -> CommonDialog.onViewClicked(receiver as CommonDialog<*>, view)
            22 -> {
                val navController = receiver as NavController
                val destination = navController.currentDestination
                // Navigation happens only while the current destination is the home fragment, so a
                // second quick click after the first navigation is ignored.
                if (destination != null && destination.id == R.id.homeFragment) {
                    // runCatching discards any exception from building or following the action, so
                    // a failed navigation leaves the screen unchanged without crashing.
                    runCatching {
                        val directions = HomeFragmentDirections.actionHomeFragmentToDrivingTestMenuFragment()
                        navController.navigate(directions)
                    }
                }
            }
            23 -> (receiver as OnboardingActivity).goToNextOnboardingPage(ClickType.BUTTON)
            24 -> AppRateDialog.onViewClicked(receiver as AppRateDialog, view)
            25 -> ChatAdapter.AiViewHolder.onViewClicked(receiver as ChatAdapter.AiViewHolder, view)
        }
    }
}
