/*
 * Loads up to 2000 items from the app database on the IO dispatcher, then shows them in rv through
 * a GuideListAdapter with view type 3. Tapping an item navigates to the guide detail screen and
 * passes along that item's model. The load runs in the view lifecycle scope, so it is cancelled if
 * the view goes away before it finishes. A native ad request is made separately and does not wait
 * for the list.
 */
package mt.driving.satelliteview.maps.ui.fragments

import android.os.Bundle
import android.view.View

import androidx.lifecycle.lifecycleScope

import ads.ActivityActionHelper
import com.github.cyvirel.applovin.NativeAdManager
import com.github.cyvirel.base.activities.activities.CommonFragment

import nativead.NativeAdRequest
import nativead.NativeAdType

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import mt.driving.satelliteview.maps.data.database.AppDatabase
import mt.driving.satelliteview.maps.data.models.MainModel
import mt.driving.satelliteview.maps.databinding.FragmentDrivingAssistantSubmenuBinding
import mt.driving.satelliteview.maps.ui.adapters.GuideListAdapter

class DrivingAssistantSubmenuFragment :
    CommonFragment<FragmentDrivingAssistantSubmenuBinding>(FragmentDrivingAssistantSubmenuBinding::inflate) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            // The query runs off the main thread; if getInstance or itemDao returns null, data is
            // null.
            val data = withContext(Dispatchers.IO) {
                AppDatabase.getInstance(requireContext())?.itemDao()?.getItems(2000)
            }
            // Execution is back on the main thread after withContext, and orEmpty turns a null
            // result into an empty list, so the adapter is always set.
            binding.rv.adapter = GuideListAdapter(
                items = data.orEmpty(),
                viewType = 3,
                callback = { model: MainModel ->
                    ActivityActionHelper.dispatch(requireActivity(), null) {
                        navController.navigate(
                            DrivingAssistantSubmenuFragmentDirections.actionDrivingAssistantSubmenuFragmentToGuideDetailFragment(model)
                        )
                    }
                }
            )
        }
        // The binding declares nativeContainer nullable, so the ad is requested only when both the
        // activity and the container exist.
        activity?.let { act ->
            binding.nativeContainer?.let { nc ->
                NativeAdManager(act).loadNativeAd(
                    NativeAdRequest(act, nc, NativeAdType.NATIVE_120),
                    withShimmer = true
                )
            }
        }
    }
}
