package mt.driving.satelliteview.maps.ui.fragments

import android.content.Intent
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.runBlocking
import mt.driving.satelliteview.maps.R
import mt.driving.satelliteview.maps.data.database.AppDatabase
import mt.driving.satelliteview.maps.data.models.TrafficSign
import mt.driving.satelliteview.maps.ui.dialogs.SignDetailDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(application = base.BaseApplication::class)
class TrafficSignsTest {

    @After
    fun close() = ScreenHost.closeDatabase()

    @Test
    fun showsTheCountrysSignsAndOpensOneInTheDetailDialog() {
        val stop = TrafficSign("1", "Stop", "Stop and give way", "de", "stop")
        runBlocking {
            AppDatabase.getInstance(androidx.test.core.app.ApplicationProvider.getApplicationContext())!!.signDao()
                .insertTrafficSigns(listOf(stop, TrafficSign("2", "Yield", "Give way", "fr", "yield")))
        }
        val screen = ScreenHost(R.id.trafficSignsFragment, bundleOf("country_code" to "de"))
        val list = screen.fragment.requireView().requireViewById<RecyclerView>(R.id.recycler_view)
        screen.idle { list.adapter != null }

        val rows = screen.rows(list)
        assertEquals(listOf("Stop"), rows.map { it.requireViewById<TextView>(R.id.nameTV).text.toString() })
        assertEquals("Stop and give way", rows[0].requireViewById<TextView>(R.id.descriptionTV).text.toString())

        rows[0].performClick()
        screen.idle()
        val dialog = ShadowDialog.getLatestDialog() as SignDetailDialog
        assertEquals(stop, dialog.binding.sign)

        dialog.binding.close.performClick()
        screen.idle()
        assertFalse(dialog.isShowing)
    }

    @Test
    fun theDetailShowsTheSignsPictureFromTheContentHostAndSharesIt() {
        val (screen, dialog) = openSignDetail("tr_stop")
        screen.idle { dialog.binding.image.drawable != null }

        dialog.binding.share.performClick()
        val chooser = shadowOf(screen.activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("Stop\nStop fully", send.getStringExtra(Intent.EXTRA_TEXT))
        assertNotNull(send.getParcelableExtra(Intent.EXTRA_STREAM, android.net.Uri::class.java))
    }

    @Test
    fun sharingASignWhosePictureDidNotLoadShowsAnErrorInstead() {
        val (screen, dialog) = openSignDetail("not_on_the_host")
        screen.idle()

        dialog.binding.share.performClick()
        assertEquals(screen.activity.getString(R.string.error_text), ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(screen.activity).nextStartedActivity)
    }

    /** The traffic signs screen with one sign whose picture is [image] on the content host, its detail open. */
    private fun openSignDetail(image: String): Pair<ScreenHost, SignDetailDialog> {
        runBlocking {
            AppDatabase.getInstance(androidx.test.core.app.ApplicationProvider.getApplicationContext())!!.signDao()
                .insertTrafficSigns(listOf(TrafficSign("1", "Stop", "Stop fully", "TR", image)))
        }
        val screen = ScreenHost(R.id.trafficSignsFragment, bundleOf("country_code" to "TR"))
        val list = screen.fragment.requireView().requireViewById<RecyclerView>(R.id.recycler_view)
        screen.idle { list.adapter != null }
        screen.rows(list)[0].performClick()
        val dialog = ShadowDialog.getLatestDialog() as SignDetailDialog
        return screen to dialog
    }
}
