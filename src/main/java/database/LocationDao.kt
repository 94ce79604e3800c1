package database

import mt.driving.satelliteview.maps.data.database.entity.LocationEntity

interface LocationDao {
    suspend fun insert(vararg locations: LocationEntity)

    suspend fun getAllLocations(): List<LocationEntity>
}
