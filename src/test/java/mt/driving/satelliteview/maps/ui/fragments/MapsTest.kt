package mt.driving.satelliteview.maps.ui.fragments

import android.Manifest
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.runBlocking
import mt.driving.satelliteview.maps.AppStart
import mt.driving.satelliteview.maps.R
import mt.driving.satelliteview.maps.data.database.AppDatabase
import mt.driving.satelliteview.maps.data.database.entity.LocationEntity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.Marker
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import standin.TileServer

@RunWith(RobolectricTestRunner::class)
@Config(application = base.BaseApplication::class)
class MapsTest {

    @After
    fun close() = ScreenHost.closeDatabase()

    @Test
    fun aDownloadedPlaceOpensTheMapAroundIt() {
        runBlocking {
            AppDatabase.getInstance(androidx.test.core.app.ApplicationProvider.getApplicationContext())!!
                .locationDao().insert(LocationEntity(0, "Berlin", 52.52, 13.40))
        }
        val screen = ScreenHost(R.id.downloadedLocationFragment)
        val list = screen.fragment.requireView().requireViewById<RecyclerView>(R.id.recycler_view)
        screen.idle { list.adapter?.itemCount == 1 }
        val row = screen.rows(list)[0]
        assertEquals("Berlin", row.requireViewById<TextView>(R.id.name).text.toString())

        row.requireViewById<android.view.View>(R.id.button).performClick()
        screen.idle()
        assertEquals(R.id.mapFragment, screen.destination)
        // the zoom buttons work around the place given
        screen.fragment.requireView().requireViewById<android.view.View>(R.id.btn_zoomin).performClick()
        val map = screen.fragment.requireView().requireViewById<MapView>(R.id.map)
        screen.idle { map.overlays.any { it is Marker } }
        val pin = map.overlays.filterIsInstance<Marker>().single().position
        assertEquals(52.52, pin.latitude, 1e-9)
        assertEquals(13.40, pin.longitude, 1e-9)
    }

    @Test
    @Config(shadows = [AppStart.Places::class])
    fun theAddressSearchListsThePlacesWhoseNameMatchesAndNoneForAnUnknownName() {
        val screen = ScreenHost(R.id.mapFragment)
        val view = screen.fragment.requireView()
        val search = view.requireViewById<SearchView>(R.id.search_bar)
        val list = view.requireViewById<RecyclerView>(R.id.rv_locations)
        search.setQuery("Ber", false)
        screen.idle { list.adapter?.itemCount == 2 }
        assertEquals(View.VISIBLE, list.visibility)
        assertEquals(listOf("Berlin, Germany", "Bern, Switzerland"), screen.rows(list).map { it.requireViewById<TextView>(R.id.location_name).text.toString() })

        search.setQuery("Xyzzy", false)
        screen.idle { list.adapter?.itemCount == 0 }
        assertEquals(View.GONE, list.visibility)
    }

    @Test
    fun anAreaDownloadsFromTheTileServerAndIsListed() {
        val screen = ScreenHost(R.id.mapFragment)
        val view = screen.fragment.requireView()
        view.requireViewById<android.view.View>(R.id.btn_zoomin).performClick()
        screen.idle()
        val tiles = TileServer.requests.size
        view.requireViewById<android.view.View>(R.id.btn_download).performClick()
        val dao = AppDatabase.getInstance(screen.activity)!!.locationDao()
        screen.idle(60000) { runBlocking { dao.getAllLocations() }.isNotEmpty() }
        assertTrue(TileServer.requests.size > tiles)
        assertEquals(screen.activity.getString(R.string.download_completed_successfully), ShadowToast.getTextOfLatestToast())
        val area = runBlocking { dao.getAllLocations() }.single()
        assertEquals(41.0, area.latitude, 1e-9)
        assertEquals(29.0, area.longitude, 1e-9)

        // the toolbar's right icon lists the downloaded areas
        screen.activity.requireViewById<android.view.View>(R.id.right_icon).performClick()
        screen.idle()
        assertEquals(R.id.downloadedLocationFragment, screen.destination)
        val list = screen.fragment.requireView().requireViewById<RecyclerView>(R.id.recycler_view)
        screen.idle { list.adapter?.itemCount == 1 }
    }

    @Test
    fun anAreaCanBeDrawnAgainAfterItsDownloadFailed() {
        val screen = ScreenHost(R.id.smartDrivingToolsFragment)
        // the tile server has no tiles under this path: every tile not downloaded before fails
        System.setProperty("map_tiles.base_url", TileServer.url + "none/")
        screen.nav.navigate(R.id.mapFragment, androidx.core.os.bundleOf("location" to LocationEntity(0, "Bern", 46.95, 7.45)))
        screen.idle()
        val view = screen.fragment.requireView()
        view.requireViewById<View>(R.id.btn_zoomin).performClick()
        screen.idle()
        view.requireViewById<View>(R.id.btn_download).performClick()
        screen.idle(60000) { ShadowToast.getTextOfLatestToast() == screen.activity.getString(R.string.download_failed) }

        view.requireViewById<View>(R.id.btn_zoomin).performClick()
        screen.idle()
        assertEquals(View.VISIBLE, view.requireViewById<View>(R.id.layout_polygon_manage).visibility)
    }

    @Test
    fun satelliteViewPinsTheCurrentFix() {
        val screen = ScreenHost(R.id.smartDrivingToolsFragment)
        val app = screen.activity.application
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val locationManager = app.getSystemService(LocationManager::class.java)
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // the map asks for a fix and is left before it comes: the late fix is the satellite view's alone
        screen.nav.navigate(R.id.mapFragment)
        screen.idle()
        screen.nav.popBackStack()
        screen.nav.navigate(R.id.satelliteViewFragment)
        screen.idle()
        shadowOf(locationManager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 48.85; longitude = 2.35 })
        val mapFragment = screen.fragment.childFragmentManager.findFragmentById(R.id.mapFragment) as SupportMapFragment
        var map: GoogleMap? = null
        mapFragment.getMapAsync { map = it }
        screen.idle { map?.markers?.isNotEmpty() == true }
        assertEquals(GoogleMap.MAP_TYPE_SATELLITE, map!!.mapType)
        assertEquals(LatLng(48.85, 2.35), map!!.markers.single().position)
        assertEquals(LatLng(48.85, 2.35), map!!.camera!!.target)
    }
}
