package database

import entity.Trip

interface TripDao {
    suspend fun insertAll(vararg trips: Trip)

    suspend fun getTrips(): List<Trip>

    suspend fun deleteTripById(id: Int)
}
