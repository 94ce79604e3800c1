/*
 * Shows the detail page for one subcategory picked by the navigation arguments categoryId and
 * subCategoryId. onViewCreated looks for the subcategory in one of three static lists. If it is
 * found, the page shows its image and loads rows from the database by both ids. If not, getWarning
 * loads one database record by subCategoryId and shows two fixed rows built from its text and
 * solutionText. Both paths share selectedPosition, so at most one row is expanded at a time.
 */
package mt.driving.satelliteview.maps.ui.fragments

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.facebook.appevents.k_2
import com.github.cyvirel.base.activities.activities.CommonFragment
import kotlinx.coroutines.launch
import mt.driving.satelliteview.maps.R
import mt.driving.satelliteview.maps.data.database.AppDatabase
import mt.driving.satelliteview.maps.data.models.MainModelResources
import mt.driving.satelliteview.maps.data.models.carControls
import mt.driving.satelliteview.maps.data.models.drivingChecklist
import mt.driving.satelliteview.maps.data.models.drivingTips
import mt.driving.satelliteview.maps.databinding.FragmentSkillsDetailBinding
import mt.driving.satelliteview.maps.databinding.ItemDrivingSkillBinding

class SkillsDetailFragment : CommonFragment<FragmentSkillsDetailBinding>(FragmentSkillsDetailBinding::inflate) {

    private val args: SkillsDetailFragmentArgs by navArgs()
    /**
     * Index of the expanded row, or null when every row is collapsed.
     */
    private var selectedPosition: Int? = null
    /**
     * Kept so that setTitle, if it runs after getWarning has loaded, can still show the record's
     * title.
     */
    var _title: String? = null
    var _tv: TextView? = null
    private fun getWarning() {
        lifecycleScope.launch {
            // If the fragment has no context or no record matches, the coroutine ends and nothing
            // is shown.
            val model = context?.let { AppDatabase.getInstance(it) }?.itemDao()?.getDataBySubCatId(args.subCategoryId)
                ?: return@launch
            binding.image.setImageResource(MainModelResources.getImage(model.factoredId))
            _title = model.title
            // Fills the title only if setTitle has already stored a TextView; otherwise setTitle
            // later reads _title.
            _tv?.text = model.title

            // Two fixed sections: what the warning points to, and what to do about it
            k_2.y(binding.rv,
                ItemDrivingSkillBinding::inflate,
                { b, _, position ->
                    b.title.setText(if (position == 0) R.string.what_does_it_point_to else R.string.what_to_do)
                    b.text.text = if (position == 0) model.text else model.solutionText
                    b.text.visibility = if (selectedPosition != null && selectedPosition == position) View.VISIBLE else View.GONE
                    b.arrow.rotation = if (selectedPosition != null && selectedPosition == position) 180f else 0f
                },
                listOf(0, 1),
                { _, position, _ ->
                    selectedPosition = if (selectedPosition == null || selectedPosition != position) position else null
                    // Every row is redrawn because the previously expanded row must collapse as
                    // well as the tapped one changing.
                    notifyAlll()
                }
            )
        }
    }
    @SuppressLint("NotifyDataSetChanged")
    fun notifyAlll(){
        binding.rv.adapter?.notifyDataSetChanged()
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only categoryId 1, 2 and 3 have lists; any other id gives an empty list, so find returns
        // null and the warning path runs.
        val model = when (args.categoryId) {
            1 -> drivingChecklist
            2 -> drivingTips
            3 -> carControls
            else -> emptyList()
        }.find {
           it.id == args.subCategoryId
        }

        if (model != null) {

            binding.image.setImageResource(model.imageRes)

            lifecycleScope.launch {
                val items = context?.let { AppDatabase.getInstance(it) }?.itemDao()
                    ?.getData(args.categoryId, args.subCategoryId)

                k_2.y(binding.rv,
                    ItemDrivingSkillBinding::inflate,
                    { b, item, position ->
                        b.title.text = item.title
                        b.text.text = item.text
                        b.text.visibility = if (selectedPosition != null && selectedPosition == position) View.VISIBLE else View.GONE
                        b.arrow.rotation = if (selectedPosition != null && selectedPosition == position) 180f else 0f
                    },
                    items,
                    { _, position, _ ->
                        selectedPosition = if (selectedPosition == null || selectedPosition != position) position else null
                        notifyAlll()
                    }
                )
            }

        } else {
            getWarning()
        }
    }
    fun setTitle(titleTV: TextView) {
        this._tv = titleTV
        // The cached title is shown first, then replaced by the subcategory's string resource when
        // the static lists contain it.
        titleTV.text=_title
        val model = when (args.categoryId) {
            1 -> drivingChecklist
            2 -> drivingTips
            3 -> carControls
            else -> emptyList()
        }.find {
            it.id == args.subCategoryId
        }
        if(model!=null){
            titleTV.setText(model.titleRes)
        }
    }
}
