/*
 * Shows one category of driving content, picked by the navigation argument categoryId, as a list
 * in binding.rv with a native ad in binding.nativeContainer. onViewCreated uses a built-in list
 * for ids 1 to 3, and any other id sends it to getWarningLights, which reads items from the
 * database instead. A tap on an item passes through ActivityActionHelper.dispatch, and its
 * callback calls a navigate helper that opens the skills detail screen with the category id and
 * the item id. setTitle maps the same id to a HomeButton title, so the two mappings must stay in
 * step.
 */
package mt.driving.satelliteview.maps.ui.fragments

import ads.ActivityActionHelper
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.facebook.appevents.k_2
import com.github.cyvirel.applovin.NativeAdManager
import com.github.cyvirel.base.activities.activities.CommonFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mt.driving.satelliteview.maps.R
import mt.driving.satelliteview.maps.data.database.AppDatabase
import mt.driving.satelliteview.maps.data.models.DrivingSkillsCategory
import mt.driving.satelliteview.maps.data.models.HomeButton
import mt.driving.satelliteview.maps.data.models.MainModel
import mt.driving.satelliteview.maps.data.models.MainModelResources
import mt.driving.satelliteview.maps.data.models.carControls
import mt.driving.satelliteview.maps.data.models.drivingChecklist
import mt.driving.satelliteview.maps.data.models.drivingTips
import mt.driving.satelliteview.maps.databinding.FragmentSkillsCategoryBinding
import mt.driving.satelliteview.maps.databinding.ItemSkillsCategoryBinding
import mt.driving.satelliteview.maps.databinding.ItemWarningsBinding
import nativead.NativeAdRequest
import nativead.NativeAdType

class SkillsCategoryFragment : CommonFragment<FragmentSkillsCategoryBinding>(
    FragmentSkillsCategoryBinding::inflate
) {
    /**
     * Read in onViewCreated, in both navigate helpers and in setTitle.
     */
    private val args: SkillsCategoryFragmentArgs by navArgs()

    private fun getWarningLights() {
        // The coroutine runs in the view lifecycle scope, so it is cancelled with the view and
        // never touches binding after the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            // The query runs on the IO dispatcher, and the result is bound back on the main
            // thread. If getInstance or itemDao returns null, data is null and is passed on as it
            // is.
            val data = withContext(Dispatchers.IO) {
                AppDatabase.getInstance(requireContext())?.itemDao()?.getItems(3000)
            }
            k_2.y(binding.rv, ItemWarningsBinding::inflate,
                { itemBinding: ItemWarningsBinding, item: MainModel, _: Int ->
                    itemBinding.titleTV.setText(item.title)
                    // The icon is looked up through MainModelResources by factoredId rather than
                    // read from the item.
                    itemBinding.icon.setImageResource(MainModelResources.getImage(item.factoredId))
                },
                data,
                { item: MainModel, _: Int, _: View ->
                    ActivityActionHelper.dispatch(requireActivity(), null) { _: Boolean ->
                        navigateToWarningDetail(this@SkillsCategoryFragment, item)
                    }
                }
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // For example, categoryId 2 gives drivingTips and the title DRIVING_HINTS. categoryId 4
        // gives an empty list, so the database path runs and the title is LIGHTS.
        val data = when (args.categoryId) {
            1 -> drivingChecklist
            2 -> drivingTips
            3 -> carControls
            else -> emptyList()
        }

        // Для категорий без встроенного списка данные загружаются из базы
        if (data.isEmpty()) {
            getWarningLights()
        } else {
            k_2.y(binding.rv, ItemSkillsCategoryBinding::inflate,
                { itemBinding: ItemSkillsCategoryBinding, item: DrivingSkillsCategory, _: Int ->
                    itemBinding.titleTV.setText(item.titleRes)
                    itemBinding.textTV.setText(item.textRes)
                    itemBinding.icon.setImageResource(item.imageRes)
                },
                data,
                { item: DrivingSkillsCategory, _: Int, _: View ->
                    ActivityActionHelper.dispatch(requireActivity(), null) { _: Boolean ->
                        navigateToSkillsDetail(this, item)
                    }
                }
            )
        }

        // The ad is skipped when the fragment has no activity.
        activity?.let {
            NativeAdManager(it).loadNativeAd(
                NativeAdRequest(it, binding.nativeContainer, NativeAdType.NATIVE_120),
                withShimmer = true
            )
        }
    }

    private fun navigateToSkillsDetail(
        fragment: SkillsCategoryFragment,
        model: DrivingSkillsCategory
    ) {
        // Navigating only while this destination is current stops a quick second tap from firing
        // the action again after the screen has already changed.
        if (fragment.navController.currentDestination?.id == R.id.skillsCategoryFragment) {
            fragment.navController.navigate(
                SkillsCategoryFragmentDirections.actionSkillsCategoryFragmentToSkillsDetailFragment(
                    fragment.args.categoryId,
                    model.id
                )
            )
        }
    }

    private fun navigateToWarningDetail(
        fragment: SkillsCategoryFragment,
        model: MainModel
    ) {
        // Warning items use the same guard and the same skills detail action as
        // navigateToSkillsDetail, passing the MainModel id.
        if (fragment.navController.currentDestination?.id == R.id.skillsCategoryFragment) {
            fragment.navController.navigate(
                SkillsCategoryFragmentDirections.actionSkillsCategoryFragmentToSkillsDetailFragment(
                    fragment.args.categoryId,
                    model.id
                )
            )
        }
    }

    /**
     * Every id outside 1 to 3 falls through to the LIGHTS title, which matches the ids that
     * onViewCreated loads from the database.
     */
    fun setTitle(titleTV: TextView) {
        titleTV.text = getString(
            when (args.categoryId) {
                1 -> HomeButton.DRIVING_CHECKLIST
                2 -> HomeButton.DRIVING_HINTS
                3 -> HomeButton.CAR_CONTROLS
                else -> HomeButton.LIGHTS
            }.titleRes
        )
    }
}
