/*
 * Handles a tap on a checklist row. For type 0 it flips the item's completed flag in memory,
 * writes the item back through the checklist DAO on an IO coroutine, and redraws that one row in
 * the adapter. The item, the adapter (passed as the untyped extra) and the row index are fixed
 * when the listener is built, so each listener always acts on the row it was bound to.
 */
package mt.driving.satelliteview.maps.ui.adapters

import android.content.Context
import android.view.View

import app.events.ui.ItemAdapter

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import mt.driving.satelliteview.maps.R
import mt.driving.satelliteview.maps.data.database.AppDatabase
import mt.driving.satelliteview.maps.data.models.Checklist

// Type 0 toggles a checklist item
class ChecklistClickListener(
   val item: Any,
   val extra: Any,
   val position: Int,
   val type: Int
) : View.OnClickListener {
   /**
    * Any type other than 0 matches no branch, so the click does nothing.
    */
   override fun onClick(v: View) {
      when (this.type) {
         0 -> {
            // Both casts throw if type 0 is paired with other objects, so callers must pass a
            // Checklist item and an ItemAdapter extra.
            val checklist: Checklist = this.item as Checklist
            val adapter: ItemAdapter = this.extra as ItemAdapter
            // The flag changes on the shared object before the write, so the adapter shows the new
            // state even if the write has not run yet or no database exists.
            checklist.completed = !checklist.completed
            val context: Context = v.context
            val theoretical = Pair(
               R.string.therotical_test_preparation,
               listOf(
                  Pair(R.string.prep_checklist_cat_1_subcat_1, R.array.prep_checklist_cat_1_subcat_1),
                  Pair(R.string.prep_checklist_cat_1_subcat_2, R.array.prep_checklist_cat_1_subcat_2),
                  Pair(R.string.prep_checklist_cat_1_subcat_3, R.array.prep_checklist_cat_1_subcat_3),
                  Pair(R.string.prep_checklist_cat_1_subcat_4, R.array.prep_checklist_cat_1_subcat_4),
                  Pair(R.string.prep_checklist_cat_1_subcat_5, R.array.prep_checklist_cat_1_subcat_5)
               )
            )
            val practical = Pair(
               R.string.practical_test_preparation,
               listOf(
                  Pair(R.string.prep_checklist_cat_2_subcat_1, R.array.prep_checklist_cat_2_subcat_1),
                  Pair(R.string.prep_checklist_cat_2_subcat_2, R.array.prep_checklist_cat_2_subcat_2),
                  Pair(R.string.prep_checklist_cat_2_subcat_3, R.array.prep_checklist_cat_2_subcat_3),
                  Pair(R.string.prep_checklist_cat_2_subcat_4, R.array.prep_checklist_cat_2_subcat_4)
               )
            )
            val psychological = Pair(
               R.string.psychological_preparation,
               listOf(
                  Pair(R.string.prep_checklist_cat_3_subcat_1, R.array.prep_checklist_cat_3_subcat_1),
                  Pair(R.string.prep_checklist_cat_3_subcat_2, R.array.prep_checklist_cat_3_subcat_2),
                  Pair(R.string.prep_checklist_cat_3_subcat_3, R.array.prep_checklist_cat_3_subcat_3)
               )
            )
            // The category list is built but its result is not used
            listOf(
               theoretical,
               practical,
               psychological,
               Pair(
                  R.string.physical_preparation,
                  listOf(Pair(R.string.prep_checklist_cat_4_subcat_1, R.array.prep_checklist_cat_4_subcat_1))
               )
            )
            // When getInstance yields null, the toggle stays in memory only and nothing is saved.
            val database: AppDatabase? = AppDatabase.getInstance(context)
            val dao = if (database != null) database.checklistDao() else null
            if (dao != null) {
               // A new scope on Dispatchers.IO keeps the update off the main thread; it is not
               // tied to a lifecycle and is not awaited.
               CoroutineScope(Dispatchers.IO).launch {
                  dao.update(checklist)
               }
            }

            // The row is redrawn at once, without waiting for the write. The position is the one
            // captured at bind time.
            adapter.notifyItemChanged(this.position)
         }
      }
   }
}
