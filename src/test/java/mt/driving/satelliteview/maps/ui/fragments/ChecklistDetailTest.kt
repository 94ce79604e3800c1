package mt.driving.satelliteview.maps.ui.fragments

import android.graphics.Paint
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import mt.driving.satelliteview.maps.R
import mt.driving.satelliteview.maps.data.database.AppDatabase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = base.BaseApplication::class)
class ChecklistDetailTest {

    @After
    fun close() = ScreenHost.closeDatabase()

    private fun groups(screen: ScreenHost): List<android.view.View> {
        val list = screen.fragment.requireView().requireViewById<RecyclerView>(R.id.rv)
        screen.idle { list.adapter != null }
        return screen.rows(list)
    }

    @Test
    fun theCategorysGroupsListTheirItemsAndATapTicksOneThatIsKept() {
        val screen = ScreenHost(R.id.testPrepChecklistDetailFragment, bundleOf("name" to "CHECKLIST_4"))
        val res = screen.activity.resources
        val groups = groups(screen)
        assertEquals(listOf(res.getString(R.string.prep_checklist_cat_4_subcat_1)),
            groups.map { it.requireViewById<TextView>(R.id.title).text.toString() })

        val items = screen.rows(groups[0].requireViewById<RecyclerView>(R.id.rv))
        val expected = res.getStringArray(R.array.prep_checklist_cat_4_subcat_1).toList()
        assertEquals(expected, items.map { it.requireViewById<TextView>(R.id.text).text.toString() })

        items[0].performClick()
        screen.idle()
        val ticked = screen.rows(groups[0].requireViewById(R.id.rv))[0].requireViewById<TextView>(R.id.text)
        assertTrue(ticked.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG != 0)

        // the tick is stored: leaving and coming back shows it again
        val dao = AppDatabase.getInstance(screen.activity)!!.checklistDao()
        screen.idle { runBlocking(Dispatchers.IO) { dao.getAll() }.any { it.completed } }
        screen.nav.popBackStack()
        screen.nav.navigate(R.id.testPrepChecklistDetailFragment, bundleOf("name" to "CHECKLIST_4"))
        screen.idle()
        val shown = screen.rows(groups(screen)[0].requireViewById(R.id.rv)).map { it.requireViewById<TextView>(R.id.text) }
        assertEquals(listOf(true, false), shown.take(2).map { it.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG != 0 })
    }
}
