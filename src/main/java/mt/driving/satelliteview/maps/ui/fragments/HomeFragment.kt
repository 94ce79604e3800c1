/*
 * Home screen whose four buttons lead to the driving test menu, smart tools, skills and assistant
 * screens. Each button's callback goes through ActivityActionHelper.dispatch, then a *Safely
 * wrapper, then safeNavigateFromHome, which runs a HomeFragmentDirections action. Each view
 * creation also raises the shared homeSeen counter and passes it to NotificationPermissionHelper.
 */
package mt.driving.satelliteview.maps.ui.fragments

import android.os.Bundle
import android.view.View
import androidx.navigation.NavController
import com.github.cyvirel.base.activities.activities.CommonFragment
import ads.ActivityActionHelper
import app.dispatch.NotificationPermissionHelper
import mt.driving.satelliteview.maps.R
import mt.driving.satelliteview.maps.databinding.FragmentHomeBinding
import org.osmdroid.tileprovider.modules.d_2

class HomeFragment : CommonFragment<FragmentHomeBinding>(FragmentHomeBinding::inflate) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        binding.apply {
            // Navigation is not called directly: it runs only if and when
            // ActivityActionHelper.dispatch runs the trailing callback.
            d_2.u(buttonExam, { ActivityActionHelper.dispatch(requireActivity(), null) { navigateToTestMenuSafely() } }, "home_exam_button")
            d_2.u(buttonTools, { ActivityActionHelper.dispatch(requireActivity(), null) { navigateToSmartToolsSafely() } }, "home_tools_button")
            d_2.u(buttonSkills, { ActivityActionHelper.dispatch(requireActivity(), null) { navigateToSkillsSafely() } }, "home_skills_button")
            d_2.u(buttonVehicleMaintenance, { ActivityActionHelper.dispatch(requireActivity(), null) { navigateToAssistantSafely() } }, "home_maintenance_button")
        }
        // Remote config names the Home view (notification_permission_nth_home_seen) that asks for notifications.
        NotificationPermissionHelper(requireContext(), 9).checkNotificationPermission(++homeSeen) { }
    }

    /**
     * homeSeen lives in the companion, so it outlives fragment instances; the prefix ++ means the
     * first Home view passes 1, the second 2.
     */
    companion object {
        /** How many times Home has been shown in this run. */
        var homeSeen = 0
    }

    private fun navigateToSmartToolsSafely() {
        safeNavigateFromHome(navController) { navigateToSmartTools() }
    }

    private fun navigateToTestMenuSafely() {
        safeNavigateFromHome(navController) { navigateToTestMenu() }
    }

    private fun navigateToSkillsSafely() {
        safeNavigateFromHome(navController) { navigateToSkills() }
    }

    private fun navigateToAssistantSafely() {
        safeNavigateFromHome(navController) { navigateToAssistant() }
    }

    // Only navigates while the home screen is the current destination.
    private fun safeNavigateFromHome(navController: NavController, block: () -> Unit) {
        // A null destination means there is nowhere to navigate from, so the call returns without
        // doing anything.
        val currentDest = navController.currentDestination ?: return
        // This check also makes a second tap harmless: after the first navigate, the current
        // destination is no longer homeFragment, so the callback returns early.
        if (currentDest.id != R.id.homeFragment) return
        // Only IllegalArgumentException is caught; any other exception still propagates.
        try {
            block()
        } catch (_: IllegalArgumentException) {
            // Navigation errors are ignored.
        }
    }

    /**
     * Each of these actions is defined from homeFragment, which is why the guard requires that
     * destination.
     */
    private fun navigateToTestMenu() {
        navController.navigate(
            HomeFragmentDirections.actionHomeFragmentToDrivingTestMenuFragment()
        )
    }

    private fun navigateToSmartTools() {
        navController.navigate(
            HomeFragmentDirections.actionHomeFragmentToSmartDrivingToolsFragment()
        )
    }

    private fun navigateToSkills() {
        navController.navigate(
            HomeFragmentDirections.actionHomeFragmentToDrivingSkillsFragment()
        )
    }

    private fun navigateToAssistant() {
        navController.navigate(
            HomeFragmentDirections.actionHomeFragmentToDrivingAssistantFragment()
        )
    }
}
