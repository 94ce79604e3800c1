/*
 * Lists the checklist entries of InfoData and opens a detail screen for the tapped one, passing
 * its screen string as the navigation argument. For non-premium users, a LockedDialog for
 * CHECKLIST is shown when the remote flag paywall_enable is true and the host is MainActivity. A
 * dismiss result from that dialog sends a back press that leaves this screen. The list is built in
 * every case, after the lock check.
 */
package mt.driving.satelliteview.maps.ui.fragments

import ads.ActivityActionHelper
import android.os.Bundle
import android.view.View
import com.github.cyvirel.base.activities.activities.CommonFragment
import app.config.RemoteConfig
import mt.driving.satelliteview.maps.data.models.InfoData
import mt.driving.satelliteview.maps.databinding.FragmentTestPrepChecklistCategoryBinding
import mt.driving.satelliteview.maps.ui.activities.MainActivity
import mt.driving.satelliteview.maps.ui.adapters.GuideListAdapter
import mt.driving.satelliteview.maps.ui.dialogs.LockedDialog
import mt.driving.satelliteview.maps.ui.dialogs.LockedMenu
import events.PaywallDismissResult
import events.ResultValue
import premium.PremiumState

class TestPrepChecklistCategoryFragment : CommonFragment<FragmentTestPrepChecklistCategoryBinding>(
    FragmentTestPrepChecklistCategoryBinding::inflate
) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val isUserSubscribed = PremiumState.isPremium()
        if (!isUserSubscribed) {
            // lazily create the shared config instance
            if (RemoteConfig.instance == null) {
                // Only the first caller creates the instance, and later calls reuse the stored
                // one; the non-null assertion below relies on this assignment.
                RemoteConfig.instance = RemoteConfig(2)
            }
            val remoteConfig = RemoteConfig.instance!!
            // With false as the given default, the lock appears only when the config returns true.
            if (remoteConfig.getBoolean("paywall_enable", false)) {
                activity?.let { activity ->
                    if (activity is MainActivity) {
                        LockedDialog(activity).show(LockedMenu.CHECKLIST) { event ->
                            handlePaywallEvent(activity, event)
                        }
                    }
                }
            }
        }

        initUI()
    }

    private fun initUI() {
        // Matching lowercases the enum constant name, so an entry named ROAD_CHECKLIST_A would
        // match. Matches keep their declaration order, and if none match the adapter gets an empty
        // list.
        val list = InfoData.entries.filter { it.name.lowercase().contains("checklist") }
        // Tapping an item calls showChecklistDetail with the String the adapter supplies. The
        // trailing 1 is passed to GuideListAdapter as is.
        binding.rv.adapter = GuideListAdapter(list, { screen: String -> showChecklistDetail(screen) }, 1)
    }

    private fun showChecklistDetail(screen: String) {
        ActivityActionHelper.dispatch(requireActivity(), null) {
            navigateToChecklistDetail(screen)
        }
    }

    private fun navigateToChecklistDetail(screen: String) {
        navController.navigate(TestPrepChecklistCategoryFragmentDirections.actionTestPrepChecklistCategoryFragmentToTestPrepChecklistDetailFragment(screen))
    }

    private fun handlePaywallEvent(activity: MainActivity, event: ResultValue) {
        when (event) {
            // Only the dismiss result sends a back press and leaves the list; every other result
            // keeps the screen open.
            PaywallDismissResult -> {
                activity.onBackPressedDispatcher.onBackPressed()
            }

            else -> {}
        }
    }
}
