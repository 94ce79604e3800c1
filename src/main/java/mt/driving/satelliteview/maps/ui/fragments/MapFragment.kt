/*
 * Shows an osmdroid map with a draggable marker and a square outline around it, lets the user move
 * and resize that square, and downloads the map tiles inside it to the tile cache. Location fixes,
 * geocoder search results and list picks feed goToLocation, which sets the zoom, centres the map
 * and calls addMarker; addMarker in turn redraws the square through addPolygon. The state shared
 * across these calls is location, zoomLevel, areaSize, polygon, marker and the downloading flag.
 * Searches run on a single background thread and post their results back through a main-thread
 * Handler. Tile downloads report back through a CacheManager callback, which updates the progress
 * box and an is_downloading preference.
 */
package mt.driving.satelliteview.maps.ui.fragments

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.preference.PreferenceManager
import android.provider.Settings
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.widget.SearchView
import androidx.navigation.fragment.navArgs
import androidx.datastore.preferences.protobuf.P0_2

import com.calrira.locus.Locus
import com.calrira.locus.LocusResult
import com.github.cyvirel.base.activities.activities.CommonFragment

import java.io.IOException
import java.util.Locale
import java.util.Timer
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.Future

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import mt.driving.satelliteview.maps.R
import mt.driving.satelliteview.maps.databinding.FragmentMapBinding
import mt.driving.satelliteview.maps.ui.activities.MainActivity
import mt.driving.satelliteview.maps.ui.adapters.LocationSearchAdapter

import org.osmdroid.config.Configuration
import org.osmdroid.events.MapListener
import org.osmdroid.events.ScrollEvent
import org.osmdroid.events.ZoomEvent
import org.osmdroid.tileprovider.cachemanager.CacheManager
import org.osmdroid.tileprovider.modules.d_2
import org.osmdroid.tileprovider.modules.u_2
import org.osmdroid.util.BoundingBox
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.overlay.Marker
import org.osmdroid.views.overlay.Overlay
import org.osmdroid.views.overlay.Polygon

import permissions.PermissionResultListener

/**
 * Keeps the map's selection state in mutable fields, so every method here is expected to run on
 * the main thread except searchLocations and the geocoder coroutine in onTaskComplete.
 */
class MapFragment : CommonFragment<FragmentMapBinding>(FragmentMapBinding::inflate) {

    /**
     * Centre used by the zoom buttons; addMarker rewrites its coordinates, so the buttons always
     * act on the last point marked.
     */
    private var location: Location? = null
    /**
     * Null until the first addMarker call; after that the same Marker is moved rather than
     * recreated.
     */
    private var marker: Marker? = null
    /**
     * Only one square is shown at a time; addPolygon removes the previous one before building a
     * replacement.
     */
    private var polygon: Polygon? = null
    private val args: MapFragmentArgs by navArgs()
    private var adapter: LocationSearchAdapter? = null
    /**
     * One thread, so searches run one at a time in the order they were submitted.
     */
    private val executor: ExecutorService = Executors.newSingleThreadExecutor()
    /**
     * The search still pending, if any; it is cancelled when a newer query arrives and cleared
     * once results are posted.
     */
    private var future: Future<*>? = null
    /**
     * Bound to the main looper so search results reach the adapter and views on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Tile count from setPossibleTilesInArea, used as the divisor for the progress percentage.
     */
    private var totalProgressValue = 0
    /**
     * Half the side of the square in degrees; 0.1 draws a square 0.2 degrees across.
     */
    private var areaSize = 0.1
    /**
     * Mirrors the map's zoom; it is updated by onZoom and goToLocation and sets the first level of
     * the download band.
     */
    private var zoomLevel = 12.0
    /**
     * While true, addPolygon returns at once, so the square cannot move or resize during a
     * download.
     */
    private var downloading = false
    private var touchOverlay: Overlay = MapFragmentTouchOverlayClosure(this)

    override fun onDestroy() {
        super.onDestroy()
        // Interrupts a search that is running and drops any queued ones.
        executor.shutdownNow()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // osmdroid's global configuration is loaded from the default preferences before the tile
        // source and overlays are set up.
        activity?.let {
            it.applicationContext?.also { context ->
                Configuration.getInstance().load(
                    context,
                    PreferenceManager.getDefaultSharedPreferences(context)
                )
            }
        }
        adapter = LocationSearchAdapter(this@MapFragment)
        binding.rvLocations.adapter = adapter

        d_2.u(binding.btnLocate, {
            requestLocationPermission(it)
        }, "map_locate")

        binding.map.overlays?.also {
            it.add(touchOverlay)
        }
        // Keeps zoomLevel in step with pinch zooming, so the zoom buttons and the download band
        // start from the zoom shown on screen.
        binding.map.addMapListener(object : MapListener {
            override fun onScroll(event: ScrollEvent?): Boolean {
                return true
            }
            override fun onZoom(event: ZoomEvent?): Boolean {
                event?.also {
                    zoomLevel = it.zoomLevel.toDouble()
                }
                return true
            }
        })
        // The tile base URL comes from a system property, with a built-in default when none is
        // set.
        val onlineTiles: Array<String> = arrayOf(System.getProperty("map_tiles.base_url", "https://map.tiles.example/"))
        binding.map.setTileSource(MapFragmentOnViewCreatedClosure1x2x2(onlineTiles))

        binding.searchBar.setOnClickListener { expandSearchBar(binding, it) }
        // Both callbacks return false, so SearchView keeps its default handling; a submit triggers
        // nothing extra here.
        binding.searchBar.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextChange(s: String): Boolean {
                onSearchQueryTextChange(s)
                return false
            }

            override fun onQueryTextSubmit(s: String): Boolean {
                return false
            }
        })

        d_2.u(binding.btnZoomin, {
            handleZoomIn(it)
        }, "map_zoom_in")

        d_2.u(binding.btnZoomout, {
            handleZoomOut(it)
        }, "map_zoom_out")

        // The starting centre is the navigation argument when one is given, and otherwise a fixed
        // pair of coordinates; no marker is placed at this stage.
        if (null != args.location) {
            val location = args.location
            this.location = Location("")
            this.location!!.latitude = location!!.latitude
            this.location!!.longitude = location!!.longitude
        } else {
            this.location = Location("")
            this.location!!.latitude = 41.0
            this.location!!.longitude = 29.0
        }

        // Once location permissions are granted, check whether GPS is on
        val permissionListener = object : PermissionResultListener {
            override fun onPermissionResult(isGranted: Boolean) {
                if (isGranted) {
                    statusCheck()
                }
            }
        }
        // When the listener receives false, nothing more happens, and the map keeps its start
        // location without a marker.
        P0_2.k(
            arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ), permissionListener::onPermissionResult
        )
    }
    /**
     * With the GPS provider off, it stores retryLocation as MainActivity's pendingAction and opens
     * the location settings screen through the activity's launcher; otherwise it requests a fix
     * straight away. The cast assumes the host activity is MainActivity.
     */
    fun statusCheck() {
        activity?.also {
            val manager: LocationManager = it.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            if (!manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                (activity as MainActivity).also { activity ->
                    activity.pendingAction = Runnable { retryLocation() }
                    openGPS(activity.gpsActivityResultLauncher)
                }

            } else {
                goToMyLocation()
            }
        }
    }
    /**
     * Clearing the iconified state and expanding the action view opens the text field when any
     * part of the bar is tapped.
     */
    private fun expandSearchBar(binding: FragmentMapBinding, view: View) {
        binding.searchBar.isIconified = false
        binding.searchBar.onActionViewExpanded()
    }

    private fun retryLocation() {
        goToMyLocation()
    }

    /**
     * The request is made only while the activity is neither finishing nor destroyed.
     */
    private fun goToMyLocation() {
        activity?.also {
            if (!it.isDestroyed && !it.isFinishing) {
                Locus.getCurrentLocation(it) { result -> onLocationResult(result) }
            }
        }
    }

    /**
     * Results that arrive after the view is gone are dropped, since goToLocation works through the
     * view binding. A result without a location is ignored, and a fix always moves the map to zoom
     * 12.
     */
    private fun onLocationResult(result: LocusResult) {
        if (view == null) return
        val location: Location? = result.location
        location?.also {
            goToLocation(it.latitude, it.longitude, 12.0)
        }
    }

    private fun requestLocationPermission(view: View) {
        if (null == context) return
        val permissionListener = MapFragmentOnViewCreatedClosure1x1x1(this)
        P0_2.k(
            arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ), permissionListener::onPermissionResult
        )
    }

    /**
     * Queries shorter than 3 characters hide the results list without searching; for example, "Lo"
     * hides it and "Lon" starts a search. Any pending search is cancelled first, so normally only
     * the newest query's results are shown.
     */
    private fun onSearchQueryTextChange(str: String?) {
        str?.also { query ->
            if (query.length >= 3) {
                future?.also {
                    it.cancel(true)
                }
                future = executor.submit(Runnable { searchLocations(query) })
            } else {
                binding.rvLocations?.also {
                    it.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Runs on the executor thread and asks for at most 3 matches. An IOException leaves the list
     * empty, which updateSearchResults then hides.
     */
    private fun searchLocations(query: String) {
        val geocoder = Geocoder(requireActivity(), Locale.getDefault())
        val results = ArrayList<Address>()
        try {
            val addresses = geocoder.getFromLocationName(query, 3)
            addresses?.also { results.addAll(it) }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        handler.post { updateSearchResults(results) }
    }

    /**
     * Replaces the adapter's whole list, shows the list only when there is at least one match, and
     * clears future to mark that no search is pending.
     */
    private fun updateSearchResults(results: ArrayList<Address>) {
        adapter?.also {
            it.results = results
            it.notifyDataSetChanged()
        }
        binding.rvLocations?.also {
            it.visibility = if (results.isEmpty()) View.GONE else View.VISIBLE
        }
        future = null
    }

    /**
     * Records size for the zoom buttons and draws a square with corners at plus or minus size
     * degrees from the centre. For lat 10, lng 20 and size 0.1, the corners are (10.1, 20.1),
     * (10.1, 19.9), (9.9, 19.9) and (9.9, 20.1).
     */
    private fun addPolygon(lat: Double, lng: Double, size: Double) {
        if (downloading) return
        areaSize = size
        polygon?.also {
            binding.map?.also { map ->
                map.overlays?.also { overlays ->
                    overlays.remove(it)
                }
            }
        }

        val points: MutableList<GeoPoint> = ArrayList()

        // top right
        points.add(GeoPoint(lat + size, lng + size))
        // top left
        points.add(GeoPoint(lat + size, lng - size))
        // bottom left
        points.add(GeoPoint(lat - size, lng - size))
        // bottom right
        points.add(GeoPoint(lat - size, lng + size))

        polygon = Polygon()

        polygon?.also {
            it.outlinePaint.color = requireActivity().resources.getColor(R.color.home_button_color_2, null)
            it.outlinePaint.strokeWidth = 4.0f
            it.setPoints(points)
        }
        u_2.s(binding.layoutPolygonManage)
        binding.map.overlayManager.add(polygon)
        // The handler captures the lat, lng and size of this square, so a download covers the
        // square as it was when drawn. It also sets is_downloading in the preferences file named
        // after the package.
        d_2.t(binding.btnDownload, {
            downloadPolygon(lat, lng, size)
            activity?.also {
                val sharedPref = it.getSharedPreferences(
                    it.packageName, Context.MODE_PRIVATE
                )
                with (sharedPref.edit()) {
                    putBoolean("is_downloading", true)
                    apply()
                }
            }
        }, "map_download")
    }

    /**
     * Hides the square and its panel, then queues a CacheManager task for a bounding box given as
     * north, east, south and west. The box uses the same corners as addPolygon, so the cached area
     * matches the outline the user saw.
     */
    private fun downloadPolygon(lat: Double, lng: Double, size: Double) {
        binding?.also { mainBinding ->
            polygon?.also {
                mainBinding.map.overlays.remove(it)
                mainBinding.map.invalidate()
            }
            mainBinding.layoutPolygonManage.visibility = View.GONE
            val boundingBox = BoundingBox(
                lat + size, lng + size, lat - size, lng - size
            )
            val cacheManager = CacheManager(mainBinding.map)
            val callback: CacheManager.CacheManagerCallback = object : CacheManager.CacheManagerCallback {
                override fun downloadStarted() {
                    Log.d("mapsDownload", "started")
                    binding.downloadMessageBox?.also { u_2.s(it) }
                    activity?.also {
                        if (it != null && !it.isDestroyed && !it.isFinishing) {
                            val sharedPref = it.getSharedPreferences(
                                it.packageName, Context.MODE_PRIVATE
                            )
                            with(sharedPref.edit()) {
                                putBoolean("is_downloading", true)
                                apply()
                            }
                        }
                    }
                }

                // Kept so that updateProgress can turn the count of finished tiles into a
                // percentage.
                override fun setPossibleTilesInArea(total: Int) {
                    Log.d("mapsDownload", "" + total)
                    totalProgressValue = total
                }

                // Resets the downloading flag, the preference and the tile total, hides the
                // progress box and shows a failure toast. The preference, toast and total are
                // handled only while the activity is alive.
                override fun onTaskFailed(errors: Int) {
                    Log.d("mapsDownload", "failed")
                    downloading = false
                    binding.downloadMessageBox?.also { u_2.l(it) }
                    activity?.also {
                        if (it != null && !it.isDestroyed && !it.isFinishing) {
                            val sharedPref = it.getSharedPreferences(
                                it.packageName, Context.MODE_PRIVATE
                            )
                            with(sharedPref.edit()) {
                                putBoolean("is_downloading", false)
                                apply()
                            }
                            Toast.makeText(
                                this@MapFragment.activity,
                                R.string.download_failed,
                                Toast.LENGTH_SHORT
                            ).show()
                            totalProgressValue = 0
                        }
                    }
                }

                // Sets downloading on every tick, which keeps addPolygon frozen. The percentage
                // uses integer division: 50 tiles done out of 200 shows 25%.
                @SuppressLint("SetTextI18n")
                override fun updateProgress(
                    progress: Int,
                    currentZoomLevel: Int,
                    zoomMin: Int,
                    zoomMax: Int
                ) {
                    downloading = true
                    Log.d("mapsDownload", "$progress-$totalProgressValue")
                    binding?.downloadMessageBoxText?.also {
                        it.text = getString(R.string.downloading_map_area) + " - " +
                                progress * 100 / totalProgressValue + "%"
                    }
                }

                // Reverse-geocodes the centre on an IO coroutine and passes the first address, or
                // null, on to the closure. Meanwhile, on the calling thread, it clears the
                // preference, hides the box, shows a toast and resets the total.
                // afterDownloadFinished runs even when there is no activity.
                @Throws(IOException::class)
                override fun onTaskComplete() {
                    Log.d("mapsDownload", "completed")
                    activity?.also {
                        val geocoder = Geocoder(it)
                        CoroutineScope(Dispatchers.IO).launch {
                            val addresses: List<Address>? = try {
                                geocoder.getFromLocation(lat, lng, 3)
                            } catch (e: IOException) {
                                e.printStackTrace()
                                null
                            }
                            val address: Address? = addresses?.firstOrNull()
                            Log.d("mapsDownload", address.toString())
                            MapFragmentDownloadPolygonOnTaskCompleteClosure1x1x1x1(this@MapFragment, address, lat, lng)(this)
                        }
                        val sharedPref = it.getSharedPreferences(
                            it.packageName, Context.MODE_PRIVATE
                        )
                        with(sharedPref.edit()) {
                            putBoolean("is_downloading", false)
                            apply()
                        }
                        mainBinding.downloadMessageBox.visibility = View.GONE
                        Toast.makeText(
                            this@MapFragment.activity,
                            R.string.download_completed_successfully,
                            Toast.LENGTH_SHORT
                        ).show()
                        totalProgressValue = 0
                    }
                    afterDownloadFinished()
                }

            }
            // The zoom band starts at the current zoom and goes up to 4 levels higher, capped at
            // the map's maximum. At zoom 12 with a maximum of 19 it caches levels 12 to 16; at
            // zoom 17 it caches 17 to 19.
            val bandCacheWorkerTask = CacheManager.CacheManagerTask(
                cacheManager, cacheManager.getDownloadingAction(activity), boundingBox,
                zoomLevel.toInt(), minOf(zoomLevel.toInt() + 4, mainBinding.map.maxZoomLevel.toInt())
            )
            bandCacheWorkerTask.addCallback(callback)
            cacheManager.execute(bandCacheWorkerTask)
        }
    }

    /**
     * Clearing downloading lets addPolygon redraw the square again, and the download button is
     * re-enabled.
     */
    private fun afterDownloadFinished() {
        downloading = false
        binding.btnDownload?.isEnabled = true
    }

    /**
     * Halves the square only while it is larger than 0.025 and the zoom is above 10, then zooms
     * one level in. From 0.1 it goes to 0.05, then 0.025, then stops, because 0.025 is not greater
     * than 0.025. goToLocation then redraws the square at the new areaSize through addMarker.
     */
    private fun handleZoomIn(view: View?) {
        Log.d("ZoomInOut", "zoom in area size = " + areaSize)
        location?.let {
            if (areaSize > 0.025 && zoomLevel > 10.0)
                addPolygon(it.latitude, it.longitude, areaSize / 2)
            goToLocation(it.latitude, it.longitude, zoomLevel + 1)
        }
    }

    /**
     * Doubles the square only while it is smaller than 0.2 and the zoom is below 15; from 0.1 it
     * goes to 0.2 and then stops.
     */
    private fun handleZoomOut(view: View?) {
        Log.d("ZoomInOut", "zoom out area size = " + areaSize)
        location?.let {
            if (areaSize < 0.2 && zoomLevel < 15.0)
                addPolygon(it.latitude, it.longitude, areaSize * 2)
            goToLocation(it.latitude, it.longitude, zoomLevel - 1)
        }
    }

    /**
     * zoomLevel is set before the controller call, so it stays in step even when onZoom does not
     * fire. The marker is placed only when the map has a controller.
     */
    fun goToLocation(latitude: Double, longitude: Double, zoom: Double) {
        val st = GeoPoint(latitude, longitude)
        zoomLevel = zoom
        binding.map?.also {
            it.controller?.also {
                it.setZoom(zoom)
                it.setCenter(st)
                addMarker(latitude, longitude)
            }
        }
        binding.searchBar?.also {
            it.onActionViewCollapsed()
        }
    }

    /**
     * An existing marker is moved to the new point and re-added to the end of the overlay list, so
     * it draws above the square. The first call creates a draggable marker and a new location
     * object. In both cases the square is redrawn at the current areaSize.
     */
    fun addMarker(latitude: Double, longitude: Double) {
        marker?.also {
            val drawable: Drawable? = activity?.resources?.let { res ->
                res.getDrawable(R.drawable.di_ic_location_pin, null)
            }
            drawable?.also { dr ->
                it.icon = dr
            } ?: it.setDefaultIcon()
            location?.also {
                it.latitude = latitude
                it.longitude = longitude
            }
            it.setPosition(GeoPoint(location))
            binding.map?.also { map ->
                map.overlays?.also { overlays ->
                    overlays.remove(it)
                }
                map.overlays?.also { overlays ->
                    overlays.add(it)
                }
            }
            addPolygon(it.position.latitude, it.position.longitude, areaSize)
            binding.map.invalidate()
        }?:run {
            marker = Marker(binding.map)
            marker!!.isDraggable = true

            activity!!.also {
                var drawable: Drawable? = it.resources?.let { res ->
                    res.getDrawable(R.drawable.di_ic_location_pin, null)
                }
                drawable?.also {  dr ->
                    marker!!.icon = dr
                }?:marker!!.setDefaultIcon()
            }

            location = Location("")
            location!!.latitude = latitude
            location!!.longitude = longitude

            marker!!.setPosition(GeoPoint(location))
            // Anchors the icon at its horizontal centre and bottom edge, so the bottom of the icon
            // marks the point.
            marker!!.setAnchor(0.5f, 1.0f)
            binding.map.overlays?.add(marker)
            addPolygon(marker!!.position.latitude, marker!!.position.longitude, areaSize)
        }
    }

    /**
     * Opens the system location settings screen; when no launcher is given, nothing happens.
     */
    private fun openGPS(gpsActivityResultLauncher: ActivityResultLauncher<Intent>?) {
        val callGPSSettingIntent = Intent(
            Settings.ACTION_LOCATION_SOURCE_SETTINGS
        )
        gpsActivityResultLauncher?.launch(callGPSSettingIntent)
    }

    // Runs the block on a timer thread after 200 ms
    internal fun runDelayed(action : () -> Unit){
        // Each call creates its own Timer for the delayed run.
        Timer().schedule(MapFragmentRunDelayedClosure(action), 200L)
    }
}
