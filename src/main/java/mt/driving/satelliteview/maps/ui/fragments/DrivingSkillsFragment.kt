/*
 * Fills three skill buttons with a background, icon, title and subtitle taken from HomeButton
 * constants, then sets up clicks that navigate to the skills category screen with a per-button
 * category number. It also requests a native ad into the layout's container. All setup runs in
 * onViewCreated, after super.onViewCreated, which provides the binding and navController used
 * here.
 */
package mt.driving.satelliteview.maps.ui.fragments

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import ads.ActivityActionHelper
import com.github.cyvirel.applovin.NativeAdManager
import com.github.cyvirel.base.activities.activities.CommonFragment
import mt.driving.satelliteview.maps.R
import mt.driving.satelliteview.maps.data.models.HomeButton
import mt.driving.satelliteview.maps.databinding.FragmentDrivingSkillsBinding
import nativead.NativeAdRequest
import nativead.NativeAdType
import org.osmdroid.tileprovider.modules.d_2

class DrivingSkillsFragment : CommonFragment<FragmentDrivingSkillsBinding>(FragmentDrivingSkillsBinding::inflate) {

    /**
     * Each button layout must contain button_icon, button_title and button_subtitle.
     * requireViewById throws rather than returning null if one is missing, so a layout change
     * fails loudly here.
     */
    private fun applyButtonContent(buttonRoot: View, homeButton: HomeButton) {
        buttonRoot.setBackgroundResource(homeButton.bgRes)
        buttonRoot.requireViewById<ImageView>(R.id.button_icon)
            .setImageResource(homeButton.iconRes)
        buttonRoot.requireViewById<TextView>(R.id.button_title)
            .setText(homeButton.titleRes)
        buttonRoot.requireViewById<TextView>(R.id.button_subtitle)
            .setText(homeButton.subtitleRes)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        applyButtonContent(binding.buttonChecklist.root, HomeButton.DRIVING_CHECKLIST)
        applyButtonContent(binding.buttonHints.root, HomeButton.DRIVING_HINTS)
        applyButtonContent(binding.buttonControls.root, HomeButton.CAR_CONTROLS)

        // Each button shows an interstitial first, then opens its skills category
        d_2.u(binding.buttonChecklist.root, View.OnClickListener {
            // Navigation is passed as a lambda, so it runs only when dispatch invokes it and not
            // directly on click.
            ActivityActionHelper.dispatch(requireActivity(), null) {
                navController.navigate(
                    DrivingSkillsFragmentDirections.actionDrivingSkillsFragmentToSkillsCategoryFragment(1)
                )
            }
        }, "driving_checklist_button_clicked")

        d_2.u(binding.buttonHints.root, View.OnClickListener {
            ActivityActionHelper.dispatch(requireActivity(), null) {
                navController.navigate(
                    DrivingSkillsFragmentDirections.actionDrivingSkillsFragmentToSkillsCategoryFragment(2)
                )
            }
        }, "driving_hints_button_clicked")

        d_2.u(binding.buttonControls.root, View.OnClickListener {
            ActivityActionHelper.dispatch(requireActivity(), null) {
                navController.navigate(
                    DrivingSkillsFragmentDirections.actionDrivingSkillsFragmentToSkillsCategoryFragment(3)
                )
            }
        }, "car_controls_button_clicked")

        // activity is null when the fragment is detached. In that case the let block is skipped
        // and no ad is requested.
        activity?.let {
            NativeAdManager(it).loadNativeAd(
                NativeAdRequest(it, binding.nativeContainer, NativeAdType.NATIVE_120),
                true
            )
        }
    }
}
