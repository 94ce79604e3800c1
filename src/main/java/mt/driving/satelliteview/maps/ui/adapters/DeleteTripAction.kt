/*
 * Deletes one trip from the database and then, on the main thread, shrinks its row and removes the
 * trip from the adapter's list. run is a suspend function, so it must be called from a coroutine.
 */
package mt.driving.satelliteview.maps.ui.adapters

import android.view.animation.ScaleAnimation

import mt.driving.satelliteview.maps.data.database.AppDatabase

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import entity.Trip
import mt.driving.satelliteview.maps.databinding.ItemLoadedTravelBinding

class DeleteTripAction(
    private val binding: ItemLoadedTravelBinding,
    private val trip: Trip,
    private val adapter: TripHistoryAdapter,
) {
    suspend fun run() {
        // If no database instance is available, the method returns early and leaves the row and
        // the list unchanged.
        val dao = AppDatabase.getInstance(binding.root.context)?.tripDao() ?: return
        dao.deleteTripById(trip.id)

        withContext(Dispatchers.Main) {
            RemoveTripAnimation(adapter, binding, trip).run()
        }
    }

    private class RemoveTripAnimation(
        private val adapter: TripHistoryAdapter,
        private val binding: ItemLoadedTravelBinding,
        private val trip: Trip,
    ) {
        fun run() {
            with(binding) {
                val anim = ScaleAnimation(1f, 0.5f, 1f, 0.5f).apply { duration = 1000 }
                root.startAnimation(anim)
                // The list update starts right after the animation starts, and
                // notifyDataSetChanged redraws every row.
                adapter.trips = adapter.trips.filterNot { it.id == trip.id }
                adapter.notifyDataSetChanged()
            }
        }
    }
}
