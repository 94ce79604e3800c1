package database

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import app.dispatch.MappingAction
import entity.Trip

@Suppress(names = ["UNCHECKED_CAST"])
public class TripDao_Impl(
  @JvmField val database: RoomDatabase,
) : TripDao {
  @JvmField
  val insertAdapter: InsertAdapter = InsertAdapter(this, 5)

  public override suspend fun insertAll(vararg trips: Trip) {
    performSuspending(database, false, true) { _connection ->
      insertAdapter.insert(_connection, trips)
    }
  }

  public override suspend fun getTrips(): List<Trip> =
      performSuspending(database, true, false, MappingAction(26)) as List<Trip>

  public override suspend fun deleteTripById(id: Int) {
    performSuspending(database, false, true, MainDataAction(id, 3))
  }
}
