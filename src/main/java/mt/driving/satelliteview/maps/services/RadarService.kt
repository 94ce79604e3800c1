/*
 * Tracks the device's GPS position in a bound, sticky service and reports location, distance and
 * radar changes to the RadarListener a client sets. onCreate must run first: it gets the
 * LocationManager, seeds currentLocation from the fused provider's last location and builds the
 * LocationUpdateListener that startLocationUpdates registers. onStartCommand starts updates once,
 * guarded by isStarted, and onDestroy removes them. A cached GPS fix goes through
 * updateDistanceAndSpeed, which compares it with previousLocation to set hasMoved and collect
 * speeds, and then through fetchNearestRadars.
 */
package mt.driving.satelliteview.maps.services

import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.AsyncTask
import android.os.IBinder
import android.util.Log
import androidx.lifecycle.LifecycleService
import com.google.android.gms.location.LocationServices
import radar.LocalBinder
import radar.LocationUpdateListener
import radar.RadarListener

class RadarService : LifecycleService() {
    lateinit var locationManager: LocationManager
    var currentLocation: Location? = null
    /**
     * Fix seen by the previous updateDistanceAndSpeed call; it is compared with currentLocation to
     * measure movement.
     */
    var previousLocation: Location? = null
    /**
     * Keeps repeated onStartCommand calls from registering updates twice; onDestroy clears it.
     */
    var isStarted: Boolean = false
    var listener: RadarListener? = null
    /**
     * Set at the first updateDistanceAndSpeed call and never reset in this class.
     */
    var startTime: Long? = null
    var hasMoved: Boolean = false

    /**
     * Speeds in km/h, one for each updateDistanceAndSpeed call that found movement.
     */
    val speeds = ArrayList<Int>()

    companion object {
        const val DEFAULT_VALUE = 0
    }

    lateinit var locationListener: LocationUpdateListener

    val binder = LocalBinder(this)
    override fun onBind(intent: Intent): IBinder? {
        super.onBind(intent)
        Log.d("RadarService", "Service onBind")
        return binder
    }

    override fun onCreate() {
        super.onCreate()
        Log.d("RadarService", "Service onCreate")

        try {
            locationManager = getSystemService(LOCATION_SERVICE) as LocationManager

            val fusedLocationClient =
                LocationServices.getFusedLocationProviderClient(this)
            // The result arrives asynchronously, so it may replace a fix set later by
            // startLocationUpdates; if no listener is set yet, nothing is reported.
            fusedLocationClient.lastLocation
                .addOnSuccessListener { location: Location? ->
                    currentLocation = location
                    listener?.onLocationChange(currentLocation, hasMoved)
                }

            locationListener = LocationUpdateListener(this)

            Log.d("RadarService", "LocationManager initialized successfully")
        } catch (e: Exception) {
            Log.e("RadarService", "Error initializing LocationManager", e)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        Log.d("RadarService", "Service onDestroy")
        stopLocationUpdates()
        isStarted = false
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        Log.d("RadarService", "Service onStartCommand")
        if (!isStarted) {
            isStarted = true
            startLocationUpdates()
        }
        // START_STICKY lets the system recreate the service after killing it, and onStartCommand
        // then starts updates again.
        return START_STICKY
    }

    /**
     * With no location it reports two empty lists instead of querying; otherwise the work runs on
     * AsyncTask's default background executor.
     */
    fun fetchNearestRadars() {
        currentLocation?.let {
            Log.d("RadarService", "Getting nearest radars for location: ${it.latitude}, ${it.longitude}")
            AsyncTask.execute(com.unity3d.services.ads.gmascar.managers.DispatchRunnable(this, 8))
        } ?: run {
            Log.e("RadarService", "Location is null")
            listener?.onRadarListChange(emptyList(), emptyList())
        }
    }

    /**
     * Example: fixes 25 m apart set hasMoved and pass 25 to onDistanceChange, while fixes 12 m
     * apart clear hasMoved; on the first call previousLocation is null, so hasMoved keeps its old
     * value.
     */
    fun updateDistanceAndSpeed() {
        previousLocation?.also { previousLocation ->
            val distanceChange: Int? = currentLocation?.distanceTo(previousLocation)?.toInt()
            distanceChange?.also {
                if (it >= 20) {
                    hasMoved = true
                    listener?.onDistanceChange(distanceChange)
                } else {
                    hasMoved = false
                }
            } ?: run {
                hasMoved = false
            }
        }

        // Must come after the comparison, or a fix would be compared with itself.
        previousLocation = currentLocation

        if (startTime == null) {
            startTime = System.currentTimeMillis()
        }

        if (hasMoved) {
            // previousLocation now holds the current fix, so this is its speed: 10 m/s times 3.6
            // gives 36 km/h, truncated by toInt.
            val speedKmh = (previousLocation!!.speed.times(3.6)).toInt()
            speeds.add(speedKmh)
        }
    }

    fun startLocationUpdates() {
        try {
            // Only the GPS provider is used; when it is disabled, nothing is requested and the
            // caller sees no error.
            if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                Log.d("RadarService", "GPS provider is enabled, requesting location updates")
                // A cached fix, if any, is processed and reported before the first update arrives.
                locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER)?.let {
                    Log.d("RadarService", "Last known location: ${it.latitude}, ${it.longitude}")
                    currentLocation = it
                    updateDistanceAndSpeed()
                    fetchNearestRadars()
                    listener?.onLocationChange(currentLocation, hasMoved)
                }

                // Fixes go to locationListener with a 1000 ms minimum interval and a 5 m minimum
                // distance.
                locationManager.requestLocationUpdates(
                    LocationManager.GPS_PROVIDER,
                    1000L,  // 1 second
                    5f,     // 5 meters
                    locationListener
                )
                Log.d("RadarService", "Location updates started successfully")
            } else {
                Log.e("RadarService", "GPS provider is not enabled")
            }
        } catch (e: SecurityException) {
            Log.e("RadarService", "Location permission not granted", e)
        } catch (e: Exception) {
            Log.e("RadarService", "Error starting location updates", e)
        }
    }

    fun stopLocationUpdates() {
        try {
            // Only SecurityException is caught here.
            locationManager.removeUpdates(locationListener)
            Log.d("RadarService", "Location update stopped.")
        } catch (e: SecurityException) {
            Log.e("RadarService", "Error stopping location updates", e)
        }
    }

}
