package billing

import android.location.Location
import entity.RadarPoint
import settings.RadarOption
import settings.SpeedUnit
import java.util.Locale

/** The radar screens' distance helpers (the name is the shrunk build's, not billing's). */
object AdEvents {

    /** [meters] in the chosen unit: metres or kilometres, feet or miles. */
    @JvmStatic
    fun formatDistance(option: RadarOption, meters: Int): String {
        return if (option.speedUnit == SpeedUnit.KMH.name) {
            if (meters < 1000) "$meters m" else String.format(Locale.getDefault(), "%.1f km", meters / 1000.0)
        } else {
            val miles = meters / 1609.344
            if (miles < 0.1) "${(meters * 3.28084).toInt()} ft" else String.format(Locale.getDefault(), "%.1f mi", miles)
        }
    }

    /** Sets each point's distance from [location] in metres and gives the points nearest first. */
    @JvmStatic
    fun sortByDistance(location: Location, points: List<RadarPoint>): List<RadarPoint> {
        val result = FloatArray(1)
        points.forEach { point ->
            val lat = point.y
            val lon = point.x
            if (lat != null && lon != null) {
                Location.distanceBetween(location.latitude, location.longitude, lat, lon, result)
                point.distance = result[0].toInt()
            }
        }
        return points.filter { it.distance != null }.sortedBy { it.distance }
    }
}
