/*
 * Shows saved trips through a TripHistoryAdapter created only when an activity is attached. Trips
 * are read from the database on an IO coroutine bound to the view lifecycle. They are then
 * assigned on the main thread, followed by a full refresh. When the list has entries,
 * noEntryContainer is passed to an external helper first.
 */
package mt.driving.satelliteview.maps.ui.fragments

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.github.cyvirel.base.activities.activities.CommonFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mt.driving.satelliteview.maps.databinding.FragmentTravelHistoryBinding
import mt.driving.satelliteview.maps.ui.adapters.TripHistoryAdapter

class TravelHistoryFragment :
    CommonFragment<FragmentTravelHistoryBinding>(FragmentTravelHistoryBinding::inflate){

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            recyclerView.apply {
                // With no activity, recyclerAdapter is null, so the recycler view gets no adapter
                // and no query runs.
                val recyclerAdapter = activity?.let {
                    TripHistoryAdapter(it).apply {
                        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                            // A null database, dao or trip list skips the update and leaves the
                            // adapter unchanged.
                            mt.driving.satelliteview.maps.data.database.AppDatabase.getInstance(root.context)?.tripDao()?.getTrips()?.let { list ->
                                withContext(Dispatchers.Main){
                                    if (list.isNotEmpty()) {
                                        org.osmdroid.tileprovider.modules.u_2.l(binding.noEntryContainer)
                                    }
                                    // trips is replaced as a whole, so notifyDataSetChanged
                                    // rebinds every row instead of computing a diff.
                                    trips = list
                                    notifyDataSetChanged()
                                }
                            }
                        }
                    }
                }
                adapter = recyclerAdapter
            }
        }

    }
}
