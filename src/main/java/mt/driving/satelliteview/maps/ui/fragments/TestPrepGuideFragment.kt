/*
 * Lists guide items read from the database and opens a guide's detail screen when one is picked.
 * For non-premium users, a remote-config flag decides whether a locked dialog is shown over the
 * list. Dismissing the paywall from that dialog triggers the activity's back handling. The list
 * still loads whether or not the dialog appears.
 */
package mt.driving.satelliteview.maps.ui.fragments

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.lifecycle.lifecycleScope
import mt.driving.satelliteview.maps.data.database.AppDatabase
import com.github.cyvirel.base.activities.activities.CommonFragment
import app.config.RemoteConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mt.driving.satelliteview.maps.data.models.MainModel
import mt.driving.satelliteview.maps.databinding.FragmentTestPrepGuideBinding
import mt.driving.satelliteview.maps.ui.activities.MainActivity
import mt.driving.satelliteview.maps.ui.adapters.GuideListAdapter
import mt.driving.satelliteview.maps.ui.dialogs.LockedDialog
import mt.driving.satelliteview.maps.ui.dialogs.LockedMenu
import events.PaywallDismissResult
import events.ResultValue
import premium.PremiumState

class TestPrepGuideFragment :
    CommonFragment<FragmentTestPrepGuideBinding>(FragmentTestPrepGuideBinding::inflate) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The remote config is only consulted for non-premium users
        val paywallEnabled = !PremiumState.isPremium() && run {
            if (RemoteConfig.instance == null) {
                // The shared instance is created only on first use and then reused.
                RemoteConfig.instance = RemoteConfig(2)
            }
            // If the flag is missing, it reads as false, so no dialog is shown.
            RemoteConfig.instance!!.getBoolean("paywall_enable", false)
        }
        if (paywallEnabled) {
            (activity as? MainActivity)?.let {
                LockedDialog(it).show(LockedMenu.GUIDE) { result ->
                    handleEvent(it, result)
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            val list = withContext(Dispatchers.IO) {
                val db = AppDatabase.getInstance(this@TestPrepGuideFragment.requireContext())
                // A null database gives a null list, which is passed to the adapter unchanged.
                db?.itemDao()?.getItems(1000)
            }
            Log.d("TTT", list?.size.toString())
            binding.rv?.adapter = GuideListAdapter(list, { item: MainModel ->
                navigateToGuideDetail(item)
            }, 0)
        }
    }

    companion object {
        fun handleEvent(fragment: MainActivity, result: ResultValue) {
            // Only a paywall dismissal acts; every other result is ignored and the screen stays
            // open.
            when (result) {
                PaywallDismissResult -> {
                    fragment.onBackPressedDispatcher.onBackPressed()
                }

                else -> {}
            }
        }
        /**
         * Declared in the companion as an extension, so it can be called from the fragment's own
         * code; the chosen item travels as the navigation argument.
         */
        fun TestPrepGuideFragment.navigateToGuideDetail(item: MainModel) {
            navController.navigate(
                TestPrepGuideFragmentDirections.actionTestPrepGuideFragmentToGuideDetailFragment(
                    item
                )
            )
        }
    }
}
