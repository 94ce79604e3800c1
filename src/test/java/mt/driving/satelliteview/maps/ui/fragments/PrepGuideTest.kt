package mt.driving.satelliteview.maps.ui.fragments

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.runBlocking
import mt.driving.satelliteview.maps.R
import mt.driving.satelliteview.maps.data.database.AppDatabase
import mt.driving.satelliteview.maps.data.models.MainModel
import mt.driving.satelliteview.maps.ui.dialogs.LockedDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@Config(application = base.BaseApplication::class)
class PrepGuideTest {

    @After
    fun close() = ScreenHost.closeDatabase()

    private fun ScreenHost.list() = fragment.requireView().requireViewById<RecyclerView>(R.id.rv).also { rv -> idle { rv.adapter != null } }

    @Test
    fun guidesOpenFreelyWhenThePaywallIsOffAndLeadToTheirText() {
        runBlocking {
            AppDatabase.getInstance(androidx.test.core.app.ApplicationProvider.getApplicationContext())!!.itemDao()
                .bulkInsert(listOf(MainModel(11, 1000, 1001, mapOf("en" to "Know the signs"), mapOf("en" to "Learn them by shape"))))
        }
        val screen = ScreenHost(R.id.testPrepGuideFragment)
        assertFalse(ShadowDialog.getLatestDialog() is LockedDialog)
        val rows = screen.rows(screen.list())
        assertEquals(listOf("Know the signs"), rows.map { it.requireViewById<TextView>(R.id.titleTV).text.toString() })
        rows[0].performClick()
        screen.idle { screen.destination == R.id.guideDetailFragment }
        assertEquals("Learn them by shape", screen.fragment.requireView().requireViewById<TextView>(R.id.textTV).text.toString())
    }

    @Test
    fun withThePaywallOnTheGuideIsLockedAndClosingTheOfferLeaves() {
        val screen = ScreenHost(R.id.drivingTestMenuFragment)
        // the app's remote defaults turn the paywall on
        app.config.RemoteConfig.getInstance().initialize(screen.activity, null)
        screen.idle()
        screen.nav.navigate(R.id.testPrepGuideFragment)
        screen.idle()
        val locked = ShadowDialog.getLatestDialog() as LockedDialog
        assertEquals(screen.activity.getString(R.string.locked_dialog_title_guide), locked.binding.title.text.toString())
        locked.binding.close.performClick()
        screen.idle()
        assertEquals(R.id.drivingTestMenuFragment, screen.destination)
    }

    @Test
    fun checklistCategoriesOpenTheirChecklist() {
        val screen = ScreenHost(R.id.testPrepChecklistCategoryFragment)
        val rows = screen.rows(screen.list())
        val res = screen.activity.resources
        assertEquals(
            listOf(R.string.therotical_test_preparation, R.string.practical_test_preparation, R.string.psychological_preparation, R.string.physical_preparation).map(res::getString),
            rows.map { it.requireViewById<TextView>(R.id.titleTV).text.toString() }
        )
        rows[3].performClick()
        screen.idle { screen.destination == R.id.testPrepChecklistDetailFragment }
        assertEquals("CHECKLIST_4", screen.fragment.requireArguments().getString("name"))
    }
}
