package database

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import app.dispatch.MappingAction
import mt.driving.satelliteview.maps.data.database.entity.LocationEntity

@Suppress(names = ["UNCHECKED_CAST"])
public class LocationDao_Impl(
  @JvmField val database: RoomDatabase,
) : LocationDao {
  @JvmField
  val insertAdapter: InsertAdapter = InsertAdapter(this, 2)

  public override suspend fun insert(vararg locations: LocationEntity) {
    performSuspending(database, false, true) { _connection ->
      insertAdapter.insert(_connection, locations)
    }
  }

  public override suspend fun getAllLocations(): List<LocationEntity> =
      performSuspending(database, true, false, MappingAction(24)) as List<LocationEntity>
}
