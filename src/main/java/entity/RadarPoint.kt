package entity

import json.JsonName

import java.io.Serializable

class RadarPoint(x: Double?, y: Double?, type: Int, speed: Int?) : Serializable {
    @JsonName(value = "id")
    var id: Int = 0

    @JsonName(value = "x")
    var x: Double? = null

    @JsonName(value = "y")
    var y: Double? = null

    @JsonName(value = "angle")
    var angle: Int? = null

    @JsonName(value = "type")
    var type: Int = 0

    @JsonName(value = "distance")
    @JvmField
    var distance: Int? = null

    @JsonName(value = "speed")
    @JvmField
    var speed: Int? = null

    init{
        this.x = x
        this.y = y
        this.type = type
        this.speed = speed
    }

}
