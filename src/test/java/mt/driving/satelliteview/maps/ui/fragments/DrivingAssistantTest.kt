package mt.driving.satelliteview.maps.ui.fragments

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.runBlocking
import mt.driving.satelliteview.maps.R
import mt.driving.satelliteview.maps.data.database.AppDatabase
import mt.driving.satelliteview.maps.data.models.MainModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = base.BaseApplication::class)
class DrivingAssistantTest {

    @After
    fun close() = ScreenHost.closeDatabase()

    private fun ScreenHost.list() = fragment.requireView().requireViewById<RecyclerView>(R.id.rv).also { rv -> idle { rv.adapter != null } }

    private fun ScreenHost.text(id: Int) = fragment.requireView().requireViewById<TextView>(id).text.toString()

    @Test
    fun tireMaintenanceOpensItsGuidesAndWarningLightsTheirDetail() {
        val screen = ScreenHost(R.id.drivingAssistantFragment)
        runBlocking {
            AppDatabase.getInstance(screen.activity)!!.itemDao().bulkInsert(listOf(
                MainModel(21, 2000, 2001, mapOf("en" to "Tyre pressure"), mapOf("en" to "Check it monthly")),
                MainModel(31, 3000, 3001, mapOf("en" to "Oil lamp"), mapOf("en" to "Low oil pressure"), solution = mapOf("en" to "Stop the engine"))
            ))
        }

        screen.fragment.requireView().requireViewById<View>(R.id.tire_maintenance).performClick()
        screen.idle { screen.destination == R.id.drivingAssistantSubmenuFragment }
        val guides = screen.rows(screen.list())
        assertEquals(listOf("Tyre pressure"), guides.map { it.requireViewById<TextView>(R.id.titleTV).text.toString() })
        guides[0].performClick()
        screen.rateLater()
        screen.idle { screen.destination == R.id.guideDetailFragment }
        assertEquals("Tyre pressure", screen.text(R.id.titleTV))
        assertEquals("Check it monthly", screen.text(R.id.textTV))

        screen.nav.popBackStack(R.id.drivingAssistantFragment, false)
        screen.idle()
        screen.fragment.requireView().requireViewById<View>(R.id.warning_lights).performClick()
        screen.idle { screen.destination == R.id.skillsCategoryFragment }
        val lights = screen.rows(screen.list())
        assertEquals(listOf("Oil lamp"), lights.map { it.requireViewById<TextView>(R.id.titleTV).text.toString() })
        lights[0].performClick()
        screen.idle { screen.destination == R.id.skillsDetailFragment }
        val sections = screen.rows(screen.list())
        sections[1].performClick()
        screen.idle()
        assertEquals("Stop the engine", screen.rows(screen.list())[1].requireViewById<TextView>(R.id.text).text.toString())
    }
}
