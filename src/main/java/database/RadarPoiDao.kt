package database

import entity.RadarPoint

interface RadarPoiDao {
    suspend fun insertAll(vararg points: RadarPoint)
}
