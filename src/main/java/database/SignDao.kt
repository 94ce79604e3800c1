package database

import mt.driving.satelliteview.maps.data.models.TrafficSign

interface SignDao {
    suspend fun insertTrafficSigns(signs: List<TrafficSign>)

    fun getSignsByCountry(countryCode: String): List<TrafficSign>
}
