package database

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import mt.driving.satelliteview.maps.data.models.MainModel

@Suppress(names = ["UNCHECKED_CAST"])
public class ItemDao_Impl(
  @JvmField val database: RoomDatabase,
) : ItemDao {
  @JvmField
  val insertAdapter: InsertAdapter = InsertAdapter(this, 1)

  public override suspend fun getItems(typeId: Int): List<MainModel> =
      performSuspending(database, true, false, MainDataAction(typeId, 0, this)) as List<MainModel>

  public override suspend fun getDataBySubCatId(id: Int): MainModel? =
      performSuspending(database, true, false, MainDataAction(id, 1, this)) as MainModel?

  public override suspend fun getData(categoryId: Int, subcategoryId: Int): List<MainModel> =
      performSuspending(database, true, false, MainDataByCategoryQuery(categoryId, subcategoryId, this)) as List<MainModel>

  public override suspend fun deleteByIdFactor(typeId: Int) {
    performSuspending(database, false, true, MainDataAction(typeId, 2, this))
  }

  public override suspend fun bulkInsert(items: List<MainModel>) {
    performSuspending(database, false, true) { _connection ->
      insertAdapter.insert(_connection, items)
    }
  }
}
