package database

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import entity.RadarPoint

public class RadarPoiDao_Impl(
  @JvmField val database: RoomDatabase,
) : RadarPoiDao {
  @JvmField
  val insertAdapter: InsertAdapter = InsertAdapter(this, 3)

  public override suspend fun insertAll(vararg points: RadarPoint) {
    performSuspending(database, false, true) { _connection ->
      insertAdapter.insert(_connection, points)
    }
  }
}
