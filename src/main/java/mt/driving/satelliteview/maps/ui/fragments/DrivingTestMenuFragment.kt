/*
 * Runs the driving-test menu screen, where four cards each lead to a destination through the
 * fragment's nav controller. The test and signs cards first show a CountrySelectDialog and pass
 * the chosen code on as a navigation argument. The guide card goes through
 * ActivityActionHelper.dispatch before navigating, and the checklist card navigates at once. The
 * companion helpers take the fragment as a parameter and hold no state of their own.
 */
package mt.driving.satelliteview.maps.ui.fragments

import ads.ActivityActionHelper
import android.os.Bundle
import android.view.View
import com.github.cyvirel.base.activities.activities.CommonFragment
import mt.driving.satelliteview.maps.databinding.FragmentDrivingTestMenuBinding
import mt.driving.satelliteview.maps.ui.activities.MainActivity
import mt.driving.satelliteview.maps.ui.dialogs.CountrySelectDialog
import org.osmdroid.tileprovider.modules.d_2

class DrivingTestMenuFragment : CommonFragment<FragmentDrivingTestMenuBinding>(FragmentDrivingTestMenuBinding::inflate)
{
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = binding

        // Each card's root view is handed to d_2.u with a lambda that takes a View, plus a string
        // label. Each lambda forwards to a companion helper below.
        d_2.u(binding.multipleChoice.root, {
            showTestCountryDialog(this, it)
        }, "multiple_choice")

        d_2.u(binding.signs.root, {
            showSignsCountryDialog(this, it)
        }, "traffic_signs")

        d_2.u(binding.prepGuide.root, {
            openPrepGuide(this, it)
        }, "prep_guide")

        d_2.u(binding.prepChecklist.root, {
            openPrepChecklist(this, it)
        }, "prep_checklist")
    }

    companion object{
        private fun showTestCountryDialog(fragment: DrivingTestMenuFragment, view: View){
            (fragment.activity as? MainActivity)?.let {
                // Passes true here, while the signs dialog passes false. The chosen String is
                // navigated to only inside dispatch's callback.
                CountrySelectDialog(it, true){ which ->
                    ActivityActionHelper.dispatch(it, null) { interstitialDone ->
                        navigateToTestSelect(fragment, which, interstitialDone)
                    }
                }.show()
            }
        }

        private fun navigateToTestSelect(fragment: DrivingTestMenuFragment, countryCode: String, interstitialDone: Boolean) {
            // The generated direction carries the country code as the destination's argument.
            fragment.navController.navigate(
                DrivingTestMenuFragmentDirections
                    .actionDrivingTestMenuFragmentToDrivingTestSelectFragment(countryCode)
            )
        }

        private fun showSignsCountryDialog(fragment: DrivingTestMenuFragment, view: View){
            (fragment.activity as? MainActivity)?.let {
                CountrySelectDialog(it, false){ which ->
                    ActivityActionHelper.dispatch(it, null) { interstitialDone ->
                        navigateToTrafficSigns(fragment, which, interstitialDone)
                    }
                }.show()
            }
        }

        private fun navigateToTrafficSigns(fragment: DrivingTestMenuFragment, countryCode: String, interstitialDone: Boolean) {
            fragment.navController.navigate(
                DrivingTestMenuFragmentDirections
                    .actionDrivingTestMenuFragmentToTrafficSignsFragment(countryCode)
            )
        }

        private fun openPrepGuide(fragment: DrivingTestMenuFragment, view: View) {
            // requireActivity throws IllegalStateException when the fragment is detached, unlike
            // the safe cast used by the dialog helpers.
            ActivityActionHelper.dispatch(fragment.requireActivity(), null) { interstitialDone ->
                navigateToTestPrepGuide(fragment, interstitialDone)
            }
        }

        private fun navigateToTestPrepGuide(fragment: DrivingTestMenuFragment, interstitialDone: Boolean) {
            fragment.navController.navigate(
                DrivingTestMenuFragmentDirections
                    .actionDrivingTestMenuFragmentToTestPrepGuideFragment()
            )
        }

        private fun openPrepChecklist(fragment: DrivingTestMenuFragment, view: View) {
            // Navigates straight away, without the dispatch step the guide card goes through.
            fragment.navController.navigate(
                DrivingTestMenuFragmentDirections
                    .actionDrivingTestMenuFragmentToTestPrepChecklistCategoryFragment()
            )
        }
    }
}
