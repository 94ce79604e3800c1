package mt.driving.satelliteview.maps.ui.fragments

import android.os.Bundle
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.lifecycle.ConsentUiHelper
import mt.driving.satelliteview.maps.R
import mt.driving.satelliteview.maps.data.database.AppDatabase
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import prefs.PreferenceStore

/** A themed activity holding a NavHostFragment on the app's nav graph, opened at one destination. */
class HostActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(R.style.Theme_DrivingInstructor)
        super.onCreate(savedInstanceState)
        setContentView(FragmentContainerView(this).apply { id = R.id.nav_host_fragment })
    }
}

class ScreenHost(destination: Int, args: Bundle? = null) {
    val activity: HostActivity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
    private val host = NavHostFragment()
    val nav: NavController

    init {
        ConsentUiHelper.appContext = activity.applicationContext
        PreferenceStore.appContext = activity.applicationContext
        activity.supportFragmentManager.beginTransaction()
            .replace(R.id.nav_host_fragment, host).setPrimaryNavigationFragment(host).commitNow()
        nav = host.navController
        val graph = nav.navInflater.inflate(R.xml.app_nav_graph)
        graph.setStartDestination(destination)
        nav.setGraph(graph, args)
        idle()
    }

    val fragment: Fragment get() = host.childFragmentManager.primaryNavigationFragment!!

    val destination: Int get() = nav.currentDestination!!.id

    /** Runs the main looper (and lets background database work finish) until [done] holds. */
    fun idle(done: () -> Boolean = { true }) {
        val end = System.currentTimeMillis() + 20000
        do {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(5)
        } while (System.currentTimeMillis() < end)
        throw AssertionError("timed out")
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
