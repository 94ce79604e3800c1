package radar

import android.location.Location
import android.location.LocationListener
import android.util.Log
import mt.driving.satelliteview.maps.services.RadarService

/**
 * RadarService's GPS listener: a fix at a new place becomes the current location, the nearest
 * radars are looked up, distance and speed are updated and the screen hears of it. A fix at the
 * same latitude and longitude as the previous one is dropped.
 */
class LocationUpdateListener(val service: RadarService) : LocationListener {

    override fun onLocationChanged(location: Location) {
        service.currentLocation = location
        Log.d("RadarService", location.toString())
        val last = service.previousLocation
        if (last != null &&
            last.latitude == service.currentLocation?.latitude &&
            service.previousLocation?.longitude == service.currentLocation?.longitude
        ) {
            return
        }
        service.fetchNearestRadars()
        service.updateDistanceAndSpeed()
        service.listener?.onLocationChange(service.currentLocation, service.hasMoved)
    }
}
