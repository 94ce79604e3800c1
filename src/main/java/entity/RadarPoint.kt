/*
 * A serializable radar point whose fields map to Gson names. The constructor sets only x, y, type
 * and speed, so id starts at 0 and angle and distance stay null until assigned.
 */
package entity

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class RadarPoint(x: Double?, y: Double?, type: Int, speed: Int?) : Serializable {
    @SerializedName(value = "id")
    var id: Int = 0

    @SerializedName(value = "x")
    var x: Double? = null

    @SerializedName(value = "y")
    var y: Double? = null

    @SerializedName(value = "angle")
    var angle: Int? = null

    @SerializedName(value = "type")
    var type: Int = 0

    /**
     * Exposed as plain fields to Java callers.
     */
    @SerializedName(value = "distance")
    @JvmField
    var distance: Int? = null

    @SerializedName(value = "speed")
    @JvmField
    var speed: Int? = null

    init{
        this.x = x
        this.y = y
        this.type = type
        this.speed = speed
    }

}
