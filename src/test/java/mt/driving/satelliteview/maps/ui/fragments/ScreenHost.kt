package mt.driving.satelliteview.maps.ui.fragments

import android.os.Bundle
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import mt.driving.satelliteview.maps.R
import mt.driving.satelliteview.maps.data.database.AppDatabase
import mt.driving.satelliteview.maps.ui.activities.MainActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import prefs.PreferenceStore

/** The app's MainActivity (its nav host on the app's graph), opened at one destination. */
class ScreenHost(destination: Int, args: Bundle? = null) {
    val activity: MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    private val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
    val nav: NavController = host.navController

    init {
        // a fresh process: the rate dialog's click count and the remote config start again
        ratedialog.RatePrefs.instance = null
        app.config.RemoteConfig.instance = null
        PreferenceStore.appContext = activity.applicationContext
        standin.TileServer.start()
        standin.ContentServer.start()
        idle()
        nav.navigate(destination, args)
        idle()
    }

    val fragment: Fragment get() = host.childFragmentManager.primaryNavigationFragment!!

    val destination: Int get() = nav.currentDestination!!.id

    /** Runs the main looper (and lets background database work finish) until [done] holds. */
    fun idle(timeout: Long = 20000, done: () -> Boolean = { true }) {
        val end = System.currentTimeMillis() + timeout
        do {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(5)
        } while (System.currentTimeMillis() < end)
        throw AssertionError("timed out")
    }

    /** The rate dialog comes up on every twelfth gated tap from the second on: the user says "later". */
    fun rateLater() {
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        if (dialog is mt.driving.satelliteview.maps.ui.dialogs.AppRateDialog && dialog.isShowing) {
            dialog.requireViewById<android.view.View>(R.id.adh_rate_cancel).performClick()
            idle()
        }
    }

    /** Lays the list out and returns its row views. */
    fun rows(list: RecyclerView): List<android.view.View> {
        list.measure(
            android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
            android.view.View.MeasureSpec.makeMeasureSpec(5000, android.view.View.MeasureSpec.AT_MOST)
        )
        list.layout(0, 0, 1080, 5000)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /** The host's part of bindService: a real RadarService answers the app's binds. */
    fun serveRadar(): mt.driving.satelliteview.maps.services.RadarService {
        val intent = android.content.Intent(activity, mt.driving.satelliteview.maps.services.RadarService::class.java)
        val service = Robolectric.buildService(mt.driving.satelliteview.maps.services.RadarService::class.java, intent).create().get()
        shadowOf(activity.application).setComponentNameAndServiceForBindService(intent.component, service.onBind(intent))
        return service
    }

    companion object {
        fun closeDatabase() {
            AppDatabase.instance?.close()
            AppDatabase.instance = null
        }
    }
}
