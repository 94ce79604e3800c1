package mt.driving.satelliteview.maps.data.database.entity

import java.io.Serializable

// A downloaded map area (table LocationEntity): its address line and centre.
data class LocationEntity(
    val id: Int = 0,
    val address: String?,
    val latitude: Double,
    val longitude: Double
) : Serializable
