/*
 * Toolbar click handler whose mode is set by the order of the constructor arguments. The
 * (activity, navController) order opens travel history from the radar screen, and the
 * (navController, activity) order navigates up from home through ActivityActionHelper.dispatch.
 */
package mt.driving.satelliteview.maps.ui.activities

import android.view.View
import app.analytics.debug.Analytics
import ads.ActivityActionHelper
import mt.driving.satelliteview.maps.R
import mt.driving.satelliteview.maps.ui.fragments.RadarFragmentDirections
import androidx.navigation.NavController

class ToolbarRadarClickListener private constructor() : View.OnClickListener {
    private lateinit var activity: MainActivity
    private lateinit var navController: NavController
    /**
     * Set only by the public constructors; the private constructor runs first and leaves it at 0.
     */
    private var kind = 0

    constructor(
        activity: MainActivity,
        navController: NavController
    ) : this() {
        kind = 0
        this.activity = activity
        this.navController = navController
    }

    constructor(
        navController: NavController,
        activity: MainActivity
    ) : this() {
        kind = 1
        this.navController = navController
        this.activity = activity
    }

    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val controller = navController
                Analytics.logEvent(activity, "clicked_toolbar_radar_history")
                // Navigation failures, such as the radar action not existing from the current
                // destination, are caught and dropped.
                runCatching {
                    val destination = RadarFragmentDirections.actionRadarFragmentToTravelHistoryFragment()
                    controller.navigate(destination)
                }
            }
            else -> if (navController.currentDestination?.id == R.id.homeFragment) {
                ActivityActionHelper.dispatch(activity, null) {
                    navController.navigateUp()
                }
            }
        }
    }
}
