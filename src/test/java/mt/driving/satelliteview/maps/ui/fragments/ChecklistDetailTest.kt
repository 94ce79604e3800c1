package mt.driving.satelliteview.maps.ui.fragments

import android.graphics.Paint
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import mt.driving.satelliteview.maps.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = base.BaseApplication::class)
class ChecklistDetailTest {

    @Test
    fun theCategorysGroupsListTheirItemsAndATapTicksOne() {
        val screen = ScreenHost(R.id.testPrepChecklistDetailFragment, bundleOf("name" to "CHECKLIST_4"))
        val res = screen.activity.resources
        val groups = screen.rows(screen.fragment.requireView().requireViewById<RecyclerView>(R.id.rv))
        assertEquals(listOf(res.getString(R.string.prep_checklist_cat_4_subcat_1)),
            groups.map { it.requireViewById<TextView>(R.id.title).text.toString() })

        val items = screen.rows(groups[0].requireViewById<RecyclerView>(R.id.rv))
        val expected = res.getStringArray(R.array.prep_checklist_cat_4_subcat_1).toList()
        assertEquals(expected, items.map { it.requireViewById<TextView>(R.id.text).text.toString() })

        items[0].performClick()
        screen.idle()
        val ticked = screen.rows(groups[0].requireViewById(R.id.rv))[0].requireViewById<TextView>(R.id.text)
        assertTrue(ticked.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG != 0)
    }
}
