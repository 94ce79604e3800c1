/*
 * A serializable trip record with Gson field names. It turns its start and end times in
 * milliseconds and its distance into display strings for average speed and duration.
 */
package entity

import com.google.gson.annotations.SerializedName

import settings.RadarOption
import settings.SpeedUnit

import java.io.Serializable

data class Trip(
    @SerializedName(value = "id") var id: Int = 0,
    @SerializedName(value = "startDate") var startDate: Long?,
    @SerializedName(value = "endDate") var endDate: Long? = 0L,
    @SerializedName(value = "maxSpeed") var maxSpeed: Double? = 0.0,
    @SerializedName(value = "distance") var distance: Double? = 0.0
) :
    Serializable{

    fun averageSpeed(prefs: RadarOption): String {
        // Pick the output format for the selected unit
        val format: String = when (prefs.getSpeedUnit()) {
            SpeedUnit.KMH.name -> "%s km/h"
            else -> "%s mph"
        }

        // If any of these is null, the result is a bare zero, for example "0 km/h".
        if(distance == null || startDate == null || endDate == null)
            return String.format(format,0)

        val calcDuration = (endDate!! - startDate!!) / 1000.0 // Convert ms to seconds
        // Example: 1000 m over 600000 ms gives 600 s, and 1000 / 600 * 3.6 = 6 km/h. Equal dates
        // give 0 instead of an infinite or NaN speed.
        val speed: Double = if (calcDuration == 0.0) {
            0.0
        } else {
            // km/h = (meters / seconds) * 3.6
            ((distance!! / calcDuration) * 3.6)
        }

        val roundSpeed = when (prefs.getSpeedUnit()) {
            SpeedUnit.KMH.name -> speed
            else -> {
                // mph = km/h * 0.62137
                (speed * 0.62137)
            }
        }

        // toInt truncates, so 6 km/h becomes 3.73 mph and prints as "3 mph".
        return String.format(format, roundSpeed.toInt())
    }

    fun duration(): String {

        if( endDate == null) return ""
        if( startDate == null) return ""

        val diff = endDate!! - startDate!!

        // Minutes are taken modulo 60, so 5400000 ms gives hours 1 and minutes 30, which prints as
        // "1 h 30 m".
        val minutes: Long = diff / (60 * 1000) % 60
        val hours: Long = diff / (60 * 60 * 1000)

        // Anything under a minute is still shown as "1 m".
        if(hours == 0L && minutes == 0L)
            return "1 m"

        if (hours == 0L)
            return "$minutes m"
        else if (minutes == 0L)
            return "$hours h"
        else
            return "$hours h $minutes m"
    }

    override fun toString(): String =
        "TripEntity(id=$id, startDate=$startDate, endDate=$endDate, maxSpeed=$maxSpeed, distance=$distance)"

}
