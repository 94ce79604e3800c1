/*
 * Shows saved locations in a list. Once the view exists, it reads every location from AppDatabase
 * on the IO dispatcher. It then switches to the main thread to build a DownloadedLocationAdapter,
 * fill it and attach it to the RecyclerView.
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

import mt.driving.satelliteview.maps.data.database.AppDatabase
import mt.driving.satelliteview.maps.databinding.FragmentDownloadedLocationBinding
import mt.driving.satelliteview.maps.ui.adapters.DownloadedLocationAdapter

class DownloadedLocationFragment :
    CommonFragment<FragmentDownloadedLocationBinding>(FragmentDownloadedLocationBinding::inflate) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            val recyclerView = this.recyclerView
            // The coroutine is tied to the view lifecycle, so it is cancelled if the view is
            // destroyed before the query finishes.
            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {

                val locations =
                    AppDatabase.getInstance(recyclerView.context)?.locationDao()?.getAllLocations()

                // If getInstance or locationDao returns null, locations is null and the
                // RecyclerView is left without an adapter.
                if (locations != null) {
                    // Views may only be touched on the main thread, so the adapter is created and
                    // attached there.
                    withContext(Dispatchers.Main) {
                        val locationRecyclerAdapter = DownloadedLocationAdapter(navController)
                        locationRecyclerAdapter.updateList(locations)
                        recyclerView.adapter = locationRecyclerAdapter
                    }
                }
            }

        }
    }

}
