/*
 * Builds a menu screen with three entries, tire maintenance, warning lights and the AI button.
 * Each entry is registered through d_2.u with a click lambda and a string key, and each lambda
 * runs its navigation inside ActivityActionHelper.dispatch for the current activity. Once the view
 * exists, the fragment starts an endless alpha pulse on the AI button and requests a native ad
 * into nativeContainer. The animator is kept in a field so that onDestroyView can cancel it along
 * with the view.
 */
package mt.driving.satelliteview.maps.ui.fragments

import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.View

import ads.ActivityActionHelper
import com.github.cyvirel.applovin.NativeAdManager
import com.github.cyvirel.base.activities.activities.CommonFragment

import nativead.NativeAdRequest
import nativead.NativeAdType

import org.osmdroid.tileprovider.modules.d_2

import mt.driving.satelliteview.maps.databinding.FragmentDrivingAssistantBinding

class DrivingAssistantFragment :
    CommonFragment<FragmentDrivingAssistantBinding>(FragmentDrivingAssistantBinding::inflate) {

    /**
     * Holds the running pulse so that a restart or view teardown can cancel it; it is null when no
     * pulse is active.
     */
    private var aiButtonShimmerAnimator: ObjectAnimator? = null

    // Pulses the AI button's alpha back and forth until the view is destroyed.
    private fun startAiButtonShimmer() {
        // Cancels any earlier animator first, so calling this twice never leaves two infinite
        // animations driving the same alpha.
        aiButtonShimmerAnimator?.cancel()
        aiButtonShimmerAnimator = ObjectAnimator.ofFloat(
            binding.aiButton,
            View.ALPHA,
            1f, 0.75f
        ).apply {
            duration = 1200L
            // With INFINITE and REVERSE, the alpha fades from 1 to 0.75 over 1200 ms and back over
            // the next 1200 ms, giving a 2.4 s cycle that never ends by itself.
            repeatCount = ObjectAnimator.INFINITE
            repeatMode = ObjectAnimator.REVERSE
            start()
        }
    }

    override fun onDestroyView() {
        // The infinite animator is cancelled and released before super tears down the view, so it
        // stops animating the button of a destroyed view.
        aiButtonShimmerAnimator?.cancel()
        aiButtonShimmerAnimator = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            d_2.u(
                tireMaintenance.root,
                {
                    ActivityActionHelper.dispatch(requireActivity(), null) {
                        navController.navigate(
                            DrivingAssistantFragmentDirections.actionDrivingAssistantFragmentToDrivingAssistantSubmenuFragment()
                        )
                    }
                },
                "tire_maintenance"
            )

            d_2.u(
                warningLights.root,
                {
                    ActivityActionHelper.dispatch(requireActivity(), null) {
                        navController.navigate(
                            DrivingAssistantFragmentDirections.actionDrivingAssistantFragmentToSkillsCategoryFragment(0)
                        )
                    }
                },
                "warning_lights"
            )

            d_2.u(
                aiButton,
                {
                    ActivityActionHelper.dispatch(requireActivity(), null) {
                        navController.navigate(
                            DrivingAssistantFragmentDirections.actionDrivingAssistantFragmentToAIAssistantFragment()
                        )
                    }
                },
                "ai"
            )

            startAiButtonShimmer()

            // The ad request is skipped when the fragment has no activity.
            activity?.let { act ->
                NativeAdManager(act).loadNativeAd(NativeAdRequest(act, nativeContainer, NativeAdType.NATIVE_120), withShimmer = true)
            }
        }
    }
}
