/*
 * Shows a satellite-type Google map and centres it on the device's current location with a custom
 * pin. Control starts in onMapReady, which stores the map and passes the two location permissions
 * to P0_2.k. A granted result reaches statusCheck, which either calls goToMyLocation at once or,
 * when the GPS provider is off, stores that call as MainActivity's pendingAction and opens the
 * location settings screen. The locate button also calls goToMyLocation. googleMap and
 * locationMarker are shared state: nothing is drawn until onMapReady has set googleMap, and each
 * locate replaces the single marker.
 */
package mt.driving.satelliteview.maps.ui.fragments

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.location.LocationManager
import android.os.Bundle
import android.provider.Settings
import android.view.View
import app.analytics.debug.Analytics
import androidx.datastore.preferences.protobuf.P0_2
import com.calrira.locus.Locus
import com.github.cyvirel.base.activities.activities.CommonFragment
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import androidx.activity.result.ActivityResultLauncher
import mt.driving.satelliteview.maps.R
import mt.driving.satelliteview.maps.databinding.FragmentSatelliteViewBinding
import mt.driving.satelliteview.maps.ui.activities.MainActivity
import permissions.PermissionResultListener

class SatelliteViewFragment :
    CommonFragment<FragmentSatelliteViewBinding>(FragmentSatelliteViewBinding::inflate),
    OnMapReadyCallback {

    /**
     * Stays null until onMapReady runs; while it is null, goToMyLocation gets the location but
     * draws nothing.
     */
    private var googleMap: GoogleMap? = null
    /**
     * Holds at most one pin, so repeated locates do not stack markers.
     */
    private var locationMarker: Marker? = null

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // If the layout has no SupportMapFragment with this id, the safe cast gives null,
        // getMapAsync is never called and the map never appears.
        val mapFragment = childFragmentManager
            .findFragmentById(R.id.mapFragment) as? SupportMapFragment
        mapFragment?.getMapAsync(this)

        binding.btnLocate.setOnClickListener {
            context?.let { Analytics.logEvent(it, "satellite_view_locate") }
            goToMyLocation()
        }


    }

    @SuppressLint("MissingPermission")
    private fun goToMyLocation() {
        activity?.let {
            // The location may arrive after the fragment is detached, so a null context or
            // isRemoving stops the work before resources are read. A null location leaves the map
            // unchanged.
            Locus.getCurrentLocation(it) { result ->
                result.location?.let { location ->
                    if (context == null || isRemoving) return@getCurrentLocation

                    googleMap?.let { map ->

                        if (context == null || isRemoving) return@getCurrentLocation

                        val myLocation = LatLng(location.latitude, location.longitude)

                        val markerIcon =
                            BitmapFactory.decodeResource(resources, R.drawable.di_ic_location_pin)

                        // The pin is forced to 100 by 100 pixels whatever the screen density, with
                        // no filtering. The non-null assertion throws if decoding returned null.
                        val resizedBitmap =
                            Bitmap.createScaledBitmap(
                                markerIcon!!,
                                100,
                                100,
                                false
                            )

                        val markerOptions = MarkerOptions()
                            .position(myLocation)
                            .icon(BitmapDescriptorFactory.fromBitmap(resizedBitmap))

                        locationMarker?.remove()
                        locationMarker = map.addMarker(markerOptions)

                        // Move camera to my location

                        val cameraUpdate = CameraUpdateFactory.newLatLngZoom(myLocation, 17f)
                        // Jumps without animation to zoom level 17, which is close enough to show
                        // individual streets.
                        map.moveCamera(cameraUpdate)
                    }
                }
            }
        }
    }

    override fun onMapReady(map: GoogleMap) {
        map.mapType = GoogleMap.MAP_TYPE_SATELLITE
        val uiSettings = map.uiSettings

        uiSettings.isMyLocationButtonEnabled = true
        uiSettings.isZoomControlsEnabled = true
        uiSettings.isCompassEnabled = true
        uiSettings.isMapToolbarEnabled = true
        uiSettings.isRotateGesturesEnabled = true

        // The map is stored before permissions are requested, so a quick grant that leads to
        // goToMyLocation already finds it.
        googleMap = map

        val permissionCallback = object : PermissionResultListener {
            override fun onPermissionResult(isGranted: Boolean) {
                if (isGranted) {
                    statusCheck()
                }
            }
        }

        val allPerms = arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )
        // The Boolean given to the lambda is forwarded to permissionCallback. Only true continues
        // to statusCheck, and a denial leaves the map at its default view.
        P0_2.k(allPerms) { permissionCallback.onPermissionResult(it) }

    }

    /**
     * With a null launcher nothing opens and no settings result comes back.
     */
    private fun openGPS(gpsActivityResultLauncher: ActivityResultLauncher<Intent>?) {
        val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
        gpsActivityResultLauncher?.launch(intent)
    }

    fun statusCheck() {
        activity?.let {
            val manager = it.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            // Only the GPS provider is checked, so a device with network location alone is still
            // sent to settings.
            if (!manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                // This cast throws if the fragment is hosted by any activity other than
                // MainActivity. pendingAction is set before the settings screen is launched.
                val mainActivity = activity as MainActivity
                mainActivity.pendingAction = Runnable {
                    goToMyLocation()
                }
                openGPS(mainActivity.gpsActivityResultLauncher)
            }else{
                goToMyLocation()
            }
        }
    }
}
