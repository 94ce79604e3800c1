package mt.driving.satelliteview.maps.ui.fragments

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.runBlocking
import mt.driving.satelliteview.maps.R
import mt.driving.satelliteview.maps.data.database.AppDatabase
import mt.driving.satelliteview.maps.data.models.MainModel
import mt.driving.satelliteview.maps.data.models.drivingChecklist
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = base.BaseApplication::class)
class DrivingSkillsTest {

    @After
    fun close() = ScreenHost.closeDatabase()

    @Test
    fun checklistButtonLeadsToItsCategoryAndAnItemToItsStoredSections() {
        val screen = ScreenHost(R.id.drivingSkillsFragment)
        runBlocking {
            AppDatabase.getInstance(screen.activity)!!.itemDao().bulkInsert(listOf(
                MainModel(1, 4000, 4001, mapOf("en" to "Adjust the mirrors"), mapOf("en" to "Before you start"), 1, 1),
                MainModel(2, 4000, 4002, mapOf("en" to "Other category"), mapOf("en" to "-"), 2, 1)
            ))
        }

        screen.fragment.requireView().requireViewById<View>(R.id.button_checklist).performClick()
        screen.idle()
        assertEquals(R.id.skillsCategoryFragment, screen.destination)
        val categories = screen.rows(screen.fragment.requireView().requireViewById<RecyclerView>(R.id.rv))
        assertEquals(drivingChecklist.size, categories.size)
        assertEquals(
            screen.activity.getString(drivingChecklist[0].titleRes),
            categories[0].requireViewById<TextView>(R.id.titleTV).text.toString()
        )

        categories[0].performClick()
        screen.rateLater()
        screen.idle { screen.destination == R.id.skillsDetailFragment }
        val detail = screen.fragment.requireView().requireViewById<RecyclerView>(R.id.rv)
        screen.idle { detail.adapter != null }
        val sections = screen.rows(detail)
        assertEquals(listOf("Adjust the mirrors"), sections.map { it.requireViewById<TextView>(R.id.title).text.toString() })
        assertEquals(View.GONE, sections[0].requireViewById<View>(R.id.text).visibility)

        sections[0].performClick()
        screen.idle()
        assertEquals(View.VISIBLE, screen.rows(detail)[0].requireViewById<View>(R.id.text).visibility)
    }
}
