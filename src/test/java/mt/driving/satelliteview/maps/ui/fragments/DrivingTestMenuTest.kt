package mt.driving.satelliteview.maps.ui.fragments

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.runBlocking
import mt.driving.satelliteview.maps.R
import mt.driving.satelliteview.maps.data.database.AppDatabase
import mt.driving.satelliteview.maps.data.models.TrafficSign
import mt.driving.satelliteview.maps.ui.dialogs.CountrySelectDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
@Config(application = base.BaseApplication::class)
class DrivingTestMenuTest {

    @After
    fun close() = ScreenHost.closeDatabase()

    @Test
    fun signsAskForACountryAndOpenItsSigns() {
        val screen = ScreenHost(R.id.drivingTestMenuFragment)
        runBlocking {
            AppDatabase.getInstance(screen.activity)!!.signDao().insertTrafficSigns(listOf(
                TrafficSign("1", "Stop", "-", "de", "stop"), TrafficSign("2", "Cedez", "-", "fr", "yield")
            ))
        }
        screen.fragment.requireView().requireViewById<View>(R.id.signs).performClick()
        screen.idle()
        val dialog = ShadowDialog.getLatestDialog() as CountrySelectDialog
        val list = dialog.binding.recyclerView
        screen.idle { list.adapter?.itemCount == 2 }
        val rows = screen.rows(list)
        val names = rows.map { it.requireViewById<TextView>(R.id.name).text.toString() }
        assertEquals(listOf("de", "fr").map { Locale("", it).displayCountry }.sorted(), names.sorted())

        // nothing chosen yet: the button does nothing; then France is chosen
        dialog.binding.button.performClick()
        screen.idle()
        assertEquals(R.id.drivingTestMenuFragment, screen.destination)
        rows[names.indexOf(Locale("", "fr").displayCountry)].performClick()
        screen.idle()
        dialog.binding.button.performClick()
        screen.idle()
        assertFalse(dialog.isShowing)
        assertEquals(R.id.trafficSignsFragment, screen.destination)
        val signs = screen.fragment.requireView().requireViewById<RecyclerView>(R.id.recycler_view)
        screen.idle { signs.adapter != null }
        assertEquals(listOf("Cedez"), screen.rows(signs).map { it.requireViewById<TextView>(R.id.nameTV).text.toString() })
    }
}
