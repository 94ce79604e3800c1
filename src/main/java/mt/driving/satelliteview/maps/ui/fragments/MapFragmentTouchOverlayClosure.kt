/*
 * Map overlay that turns a confirmed single tap into a marker. Inside fragment.runDelayed, the
 * tap's pixel position is projected to a geographic point, and addMarker is then posted to the UI
 * thread.
 */
package mt.driving.satelliteview.maps.ui.fragments

import android.view.MotionEvent
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.Overlay

class MapFragmentTouchOverlayClosure(private val fragment: MapFragment) : Overlay() {

    override fun onSingleTapConfirmed(e: MotionEvent, mapView: MapView): Boolean {
        fragment.runDelayed {
            val projection = mapView.projection
            val geoPoint = projection.fromPixels(e.x.toInt(), e.y.toInt(), null, false)

            // When the fragment has no activity, no marker is added.
            fragment.activity?.runOnUiThread {
                fragment.addMarker(geoPoint.latitude, geoPoint.longitude)
            }
        }

        // Returning true reports the tap as consumed.
        return true
    }

}
