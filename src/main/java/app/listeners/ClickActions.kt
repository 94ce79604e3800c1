/*
 * Packs four click behaviours into one listener. The three untyped constructor values are cast
 * inside onClick to whatever the chosen branch needs, so a wrong mix of idType and arguments fails
 * only when clicked, with ClassCastException. Branch 0 wraps another listener in a touch effect,
 * and branch 1 routes toolbar clicks by the current navigation destination. Branch 2 forwards a
 * guide item click through an activity action helper, and any other idType deletes a trip on a
 * background coroutine.
 */
package app.listeners

import app.analytics.debug.Analytics
import android.app.Activity
import android.view.View
import androidx.navigation.NavController
import app.views.ViewTouchEffects
import entity.Trip
import ads.ActivityActionHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import mt.driving.satelliteview.maps.R
import mt.driving.satelliteview.maps.data.models.MainModel
import mt.driving.satelliteview.maps.databinding.ActivityMainBinding
import mt.driving.satelliteview.maps.databinding.ItemLoadedTravelBinding
import mt.driving.satelliteview.maps.databinding.ItemPrepGuideBinding
import mt.driving.satelliteview.maps.ui.activities.MainActivity
import mt.driving.satelliteview.maps.ui.adapters.DeleteTripAction
import mt.driving.satelliteview.maps.ui.adapters.GuideListAdapter
import mt.driving.satelliteview.maps.ui.adapters.TripHistoryAdapter
import mt.driving.satelliteview.maps.ui.fragments.MapFragmentDirections
import mt.driving.satelliteview.maps.ui.fragments.RadarFragmentDirections

// Runs one of several click actions; idType selects the action and how the other values are read.

class ClickActions(
    val toolbarBinding: Any,
    val idType: Int,
    val currentTrip: Any,
    val adapter: Any
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (idType) {

            0 -> {
                val button = toolbarBinding as View
                val URL = currentTrip as String
                val bundle = adapter as View.OnClickListener
                // The lambda forwards the click to the wrapped listener, passing the button as its
                // view; whether and when it runs is up to ViewTouchEffects.handleClick.
                ViewTouchEffects.handleClick(button, URL) { bundle.onClick(button) }
            }

            1 -> {
                val navController = toolbarBinding as NavController
                val activity = currentTrip as MainActivity
                val binding = adapter as ActivityMainBinding

                // With no current destination the click is dropped, without logging or navigating.
                val destination = navController.currentDestination ?: return
                val currentId = destination.id

                // Only the map and radar screens get a screen-specific target; every other
                // destination yields null and goes to the app settings screen below.
                val direction = when (currentId) {
                    R.id.mapFragment ->
                        MapFragmentDirections
                            .actionMapFragmentToDownloadedLocationFragment()
                    R.id.radarFragment ->
                        RadarFragmentDirections
                            .actionRadarFragmentToRadarSettingsFragment()
                    else -> null
                }

                if (direction != null) {
                    // Any exception from logging or navigating is caught by runCatching and
                    // discarded, so it never reaches the view's click dispatch.
                    runCatching {
                        if (currentId == R.id.mapFragment) {
                            Analytics.logEvent(
                                binding.root.context,
                                "clicked_toolbar_downloaded_map"
                            )
                            navController.navigate(direction)
                        } else {
                            Analytics.logEvent(
                                binding.root.context,
                                "clicked_toolbar_radar_settings"
                            )
                            navController.navigate(direction)
                        }
                    }
                } else {
                    // This path logs with the activity as context, while the branch above uses the
                    // binding root's context.
                    runCatching {
                        Analytics.logEvent(activity, "app_toolbar_settings")
                        navController.navigate(R.id.appSettingsFragment, null)
                    }
                }
            }

            2 -> {
                val binding = toolbarBinding as ItemPrepGuideBinding
                val adapter = currentTrip as GuideListAdapter
                // The local adapter shadows the property, so this.adapter is needed; here the
                // property holds the clicked item.
                val currentItem = this.adapter as MainModel

                val context = binding.root.context
                // The as? cast yields null when the view's context is not an Activity, for example
                // a wrapped context; the click then goes straight to the adapter without the
                // helper.
                val activity = context as? Activity

                if (activity != null) {
                    ActivityActionHelper.dispatch(activity, null) {
                        adapter.onItemClick(currentItem)
                    }
                } else {

                    adapter.onItemClick(currentItem)
                }
            }

            else -> {
                val binding = toolbarBinding as ItemLoadedTravelBinding
                val model = currentTrip as Trip
                val adapter = this.adapter as TripHistoryAdapter

                // Each click starts a fresh CoroutineScope on the IO dispatcher, so the deletion
                // runs off the main thread and is not tied to any view or activity lifecycle.
                CoroutineScope(Dispatchers.IO).launch {
                    DeleteTripAction(binding, model, adapter).run()
                }
            }
        }
    }
}
