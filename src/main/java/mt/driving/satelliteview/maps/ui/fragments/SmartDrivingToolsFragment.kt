/*
 * Presents three driving-tool entries (radar, satellite view, head-up display) and a native ad
 * slot, and routes each entry to its screen. Every click first goes through
 * ActivityActionHelper.dispatch, which is handed the real work as a lambda. The radar and head-up
 * paths then request fine and coarse location and navigate only on a granted result while this
 * screen is still the current destination. The satellite path navigates straight away.
 */
package mt.driving.satelliteview.maps.ui.fragments

import ads.ActivityActionHelper
import android.Manifest
import android.os.Bundle
import android.view.View
import androidx.datastore.preferences.protobuf.P0_2
import com.github.cyvirel.applovin.NativeAdManager
import com.github.cyvirel.base.activities.activities.CommonFragment
import mt.driving.satelliteview.maps.R
import mt.driving.satelliteview.maps.databinding.FragmentSmartDrivingToolsBinding
import nativead.NativeAdRequest
import nativead.NativeAdType
import org.osmdroid.tileprovider.modules.d_2
import permissions.PermissionResultListener

class SmartDrivingToolsFragment :
    CommonFragment<FragmentSmartDrivingToolsBinding>(
        FragmentSmartDrivingToolsBinding::inflate
    ) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        d_2.u(binding.buttonRadar.root, { onRadarButtonClick() }, "radar_button_clicked")
        d_2.u(binding.buttonSatellite.root, { onSatelliteButtonClick() }, "satellite_button_clicked")
        d_2.u(binding.buttonHud.root, { onHudButtonClick() }, "hud_button_clicked")

        // The ad is requested only when the fragment has an activity; otherwise the container is
        // left as it is. The NATIVE_120 type and the true flag are passed unchanged to
        // NativeAdManager.
        activity?.let { activity ->
            NativeAdManager(activity).loadNativeAd(
                NativeAdRequest(activity, binding.nativeContainer, NativeAdType.NATIVE_120),
                true
            )
        }
    }

    private fun requestRadarPermission() {
        val callback = object : PermissionResultListener {
            override fun onPermissionResult(isGranted: Boolean) {
                if (isGranted) {
                    // The permission result can arrive after the user has already left this
                    // screen, and navigating with this fragment's action from another destination
                    // makes the Navigation component throw, so the destination id is checked
                    // first. A denied result does nothing.
                    if (navController.currentDestination?.id == R.id.smartDrivingToolsFragment) {
                        navController.navigate(SmartDrivingToolsFragmentDirections.actionSmartDrivingToolsFragmentToRadarFragment())
                    }
                }
            }
        }
        // Both location permissions are requested in one call, and the single Boolean result is
        // forwarded to the listener above.
        P0_2.k(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)) {
            callback.onPermissionResult(it)
        }
    }

    private fun onRadarButtonClick() {
        // The permission request sits inside the lambda given to dispatch, so it starts only if
        // dispatch runs that lambda. The null argument is passed through as is.
        ActivityActionHelper.dispatch(requireActivity(), null) {
            requestRadarPermission()
        }
    }

    private fun navigateToSatelliteView() {
        // Unlike the radar and head-up paths, this path has no permission request and no
        // current-destination check.
        navController.navigate(
            SmartDrivingToolsFragmentDirections.actionSmartDrivingToolsFragmentToSatelliteViewFragment()
        )
    }

    private fun onSatelliteButtonClick() {
        ActivityActionHelper.dispatch(requireActivity(), null) {
            navigateToSatelliteView()
        }
    }

    private fun requestHeadUpPermission() {
        val callback = object : PermissionResultListener {
            override fun onPermissionResult(isGranted: Boolean) {
                if (isGranted) {
                    // Same guard as the radar path: navigation happens only on grant and only from
                    // this destination.
                    if (navController.currentDestination?.id == R.id.smartDrivingToolsFragment) {
                        navController.navigate(SmartDrivingToolsFragmentDirections.actionSmartDrivingToolsFragmentToHeadUpFragment())
                    }
                }
            }
        }
        P0_2.k(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)) {
            callback.onPermissionResult(it)
        }
    }

    private fun onHudButtonClick() {
        ActivityActionHelper.dispatch(requireActivity(), null) {
            requestHeadUpPermission()
        }
    }
}
