package database

import androidx.room.RoomDatabase
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import app.dispatch.DatabaseQueryTask
import mt.driving.satelliteview.maps.data.models.TrafficSign

@Suppress(names = ["UNCHECKED_CAST"])
public class SignDao_Impl(
  @JvmField val database: RoomDatabase,
) : SignDao {
  @JvmField
  val insertAdapter: InsertAdapter = InsertAdapter(this, 4)

  public override suspend fun insertTrafficSigns(signs: List<TrafficSign>) {
    performSuspending(database, false, true) { _connection ->
      insertAdapter.insert(_connection, signs)
    }
  }

  public override fun getSignsByCountry(countryCode: String): List<TrafficSign> =
      performBlocking(database, true, false, DatabaseQueryTask(countryCode, 2)) as List<TrafficSign>
}
