package mt.driving.satelliteview.maps.ui.fragments

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.github.cyvirel.applovin.AppLovinNativeAdLoader
import com.github.cyvirel.base.activities.activities.CommonFragment
import ads.ActivityActionHelper
import mt.driving.satelliteview.maps.R
import mt.driving.satelliteview.maps.data.models.HomeButton
import mt.driving.satelliteview.maps.databinding.FragmentDrivingSkillsBinding
import nativeads.NativeAdRequest
import nativeads.NativeAdType
import org.osmdroid.tileprovider.modules.d

class DrivingSkillsFragment : CommonFragment<FragmentDrivingSkillsBinding>(FragmentDrivingSkillsBinding::inflate) {

    private fun applyButtonContent(buttonRoot: View, homeButton: HomeButton) {
        buttonRoot.setBackgroundResource(homeButton.bgRes)
        buttonRoot.findViewById<ImageView>(R.id.button_icon)
            .setImageResource(homeButton.iconRes)
        buttonRoot.findViewById<TextView>(R.id.button_title)
            .setText(homeButton.titleRes)
        buttonRoot.findViewById<TextView>(R.id.button_subtitle)
            .setText(homeButton.subtitleRes)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        applyButtonContent(binding.buttonChecklist.root, HomeButton.DRIVING_CHECKLIST)
        applyButtonContent(binding.buttonHints.root, HomeButton.DRIVING_HINTS)
        applyButtonContent(binding.buttonControls.root, HomeButton.CAR_CONTROLS)

        // Each button shows an interstitial first, then opens its skills category
        d.u(binding.buttonChecklist.root, View.OnClickListener {
            ActivityActionHelper.dispatch(requireActivity(), null) {
                navController.navigate(
                    DrivingSkillsFragmentDirections.actionDrivingSkillsFragmentToSkillsCategoryFragment(1)
                )
            }
        }, "driving_checklist_button_clicked")

        d.u(binding.buttonHints.root, View.OnClickListener {
            ActivityActionHelper.dispatch(requireActivity(), null) {
                navController.navigate(
                    DrivingSkillsFragmentDirections.actionDrivingSkillsFragmentToSkillsCategoryFragment(2)
                )
            }
        }, "driving_hints_button_clicked")

        d.u(binding.buttonControls.root, View.OnClickListener {
            ActivityActionHelper.dispatch(requireActivity(), null) {
                navController.navigate(
                    DrivingSkillsFragmentDirections.actionDrivingSkillsFragmentToSkillsCategoryFragment(3)
                )
            }
        }, "car_controls_button_clicked")

        activity?.let {
            AppLovinNativeAdLoader(it).loadNative(
                NativeAdRequest(it, binding.nativeContainer, NativeAdType.NATIVE_120),
                true
            )
        }
    }
}
