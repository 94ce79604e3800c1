/*
 * Shows one category of the test-preparation checklist, picked by the InfoData entry named in the
 * navigation argument, with the user's saved ticks. The code builds every checklist item from
 * string-array resources and numbers them in one running sequence. It keeps the items of the
 * chosen category and groups them by sub-category. A background pass then merges ticks from the
 * Checklist table or stores new rows, and only after that is the adapter attached.
 */
package mt.driving.satelliteview.maps.ui.fragments

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import app.events.ui.ItemAdapter
import com.github.cyvirel.base.activities.activities.CommonFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mt.driving.satelliteview.maps.R
import mt.driving.satelliteview.maps.data.database.AppDatabase
import mt.driving.satelliteview.maps.data.models.Checklist
import mt.driving.satelliteview.maps.data.models.InfoData
import mt.driving.satelliteview.maps.databinding.FragmentTestPrepChecklistDetailBinding

class TestPrepChecklistDetailFragment :
    CommonFragment<FragmentTestPrepChecklistDetailBinding>(FragmentTestPrepChecklistDetailBinding::inflate) {
    private val args: TestPrepChecklistDetailFragmentArgs by navArgs()

    /**
     * Each map key is a sub-category string resource, and its value holds that sub-category's
     * items in resource order.
     */
    private fun showChecklist(binding: FragmentTestPrepChecklistDetailBinding, groupedData: Map<Int, List<Checklist>>) {
        val adapter = ItemAdapter(groupedData)

        binding.rv.adapter = adapter
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            val context = root.context
            // The navigation argument must be the exact name of an InfoData entry, because valueOf
            // looks up entries by name.
            val data = InfoData.valueOf(args.name)
            title.setText(data.titleRes)
            image.setImageResource(data.imageRes)

            // Each category maps to its sub-categories, each paired with the string array of its items
            val listAll = listOf(
                R.string.therotical_test_preparation to listOf(
                    R.string.prep_checklist_cat_1_subcat_1 to R.array.prep_checklist_cat_1_subcat_1,
                    R.string.prep_checklist_cat_1_subcat_2 to R.array.prep_checklist_cat_1_subcat_2,
                    R.string.prep_checklist_cat_1_subcat_3 to R.array.prep_checklist_cat_1_subcat_3,
                    R.string.prep_checklist_cat_1_subcat_4 to R.array.prep_checklist_cat_1_subcat_4,
                    R.string.prep_checklist_cat_1_subcat_5 to R.array.prep_checklist_cat_1_subcat_5,
                ),
                R.string.practical_test_preparation to listOf(
                    R.string.prep_checklist_cat_2_subcat_1 to R.array.prep_checklist_cat_2_subcat_1,
                    R.string.prep_checklist_cat_2_subcat_2 to R.array.prep_checklist_cat_2_subcat_2,
                    R.string.prep_checklist_cat_2_subcat_3 to R.array.prep_checklist_cat_2_subcat_3,
                    R.string.prep_checklist_cat_2_subcat_4 to R.array.prep_checklist_cat_2_subcat_4,
                ),
                R.string.psychological_preparation to listOf(
                    R.string.prep_checklist_cat_3_subcat_1 to R.array.prep_checklist_cat_3_subcat_1,
                    R.string.prep_checklist_cat_3_subcat_2 to R.array.prep_checklist_cat_3_subcat_2,
                    R.string.prep_checklist_cat_3_subcat_3 to R.array.prep_checklist_cat_3_subcat_3,
                ),
                R.string.physical_preparation to listOf(
                    R.string.prep_checklist_cat_4_subcat_1 to R.array.prep_checklist_cat_4_subcat_1,
                ),
            )
            // From here on, title inside this apply block is the category string resource id and
            // no longer the title view.
            val title = data.titleRes

            // Ids are positional, running from 1 across all categories in listAll order. For
            // example, if the first sub-category array has 3 items they get ids 1 to 3, and the
            // next sub-category starts at 4. Reordering listAll or changing an array's length
            // shifts later ids, so stored ticks would attach to other items.
            var q = 1
            val list = mutableListOf<Checklist>()
            listAll.forEach { categoryPair ->
                categoryPair.second.forEach {
                    val itemSubList = context.resources.getStringArray(it.second)
                    itemSubList.forEach { item ->
                        list.add(
                            Checklist(
                                id = q,
                                categoryRes = categoryPair.first,
                                subCategoryRes = it.first,
                                text = item
                            )
                        )
                        q++
                    }
                }
            }
            // Only items whose category resource equals the InfoData title are kept; if the title
            // is none of the four categories, the list and the map are empty.
            val list2 = list.filter { checklist ->
                checklist.categoryRes == title
            }
            // groupBy keeps keys in first-seen order, so sub-categories appear as listed in
            // listAll.
            val grouped = list2.groupBy { it.subCategoryRes }

            // The ticks are kept in the Checklist table: a stored item gives its tick, a new one is
            // stored so that a tap's update finds its row
            val dao = AppDatabase.getInstance(context)?.checklistDao()
            viewLifecycleOwner.lifecycleScope.launch {
                withContext(Dispatchers.IO) {
                    // If the database or DAO is null, the stored map is empty and no insert
                    // happens, so every item shows its default tick.
                    val stored = dao?.getAll().orEmpty().associateBy { it.id }
                    // The tick is written into the same objects that grouped holds, so the adapter
                    // sees it without regrouping.
                    list2.forEach { item -> stored[item.id]?.let { item.completed = it.completed } ?: dao?.insert(item) }
                }
                // This line runs on the main dispatcher only after the IO block returns, so the
                // adapter never shows items before their ticks are merged.
                showChecklist(binding, grouped)
            }
        }
    }
}
