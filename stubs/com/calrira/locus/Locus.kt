// Stands in for the Locus location library (renamed here to com.calrira.locus; it is not on
// Maven Central): one current fix, read through the platform LocationManager.
package com.calrira.locus

import android.app.Activity
import android.content.Context
import android.location.Location
import android.location.LocationManager
import androidx.core.content.ContextCompat
import androidx.core.location.LocationManagerCompat

/** A fix, or the reason there is none. */
class LocusResult(val location: Location?, val error: Throwable?)

object Locus {

    /** Hands [onResult] the device's current GPS fix (on the main thread). */
    fun getCurrentLocation(activity: Activity, onResult: (LocusResult) -> Unit) {
        val manager = activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        try {
            LocationManagerCompat.getCurrentLocation(
                manager, LocationManager.GPS_PROVIDER, null as androidx.core.os.CancellationSignal?,
                ContextCompat.getMainExecutor(activity)
            ) { location: Location? ->
                onResult(LocusResult(location, if (location == null) IllegalStateException("no location fix") else null))
            }
        } catch (e: SecurityException) {
            onResult(LocusResult(null, e))
        }
    }
}
