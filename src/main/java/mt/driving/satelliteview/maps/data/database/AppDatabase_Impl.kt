/*
 * Supplies Room's concrete database. Each DAO accessor returns an implementation built lazily on
 * first use and reused afterwards, and opening is handed to an AppDatabaseOpenDelegate. The same
 * seven table names drive both invalidation tracking and clearAllTables, so the two lists must
 * stay equal and match the schema, or change notifications and clears miss a table. No type
 * converters, auto-migration specs or auto-migrations are declared.
 */
package mt.driving.satelliteview.maps.data.database

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import database.ChecklistDao
import database.ChecklistDao_Impl
import database.ItemDao
import database.ItemDao_Impl
import database.LocationDao
import database.LocationDao_Impl
import database.QuestionApi
import database.QuestionApi_Impl
import database.RadarPoiDao
import database.RadarPoiDao_Impl
import database.SignDao
import database.SignDao_Impl
import database.TripDao
import database.TripDao_Impl
import dbsupport.AppDatabaseOpenDelegate
import kotlin.reflect.KClass

public class AppDatabase_Impl : AppDatabase() {
  /**
   * Kotlin's lazy uses its synchronized mode by default, so concurrent first calls still build
   * only one DAO per database instance.
   */
  private val _locationDao: Lazy<LocationDao> = lazy {
    LocationDao_Impl(this)
  }

  private val _radarPoiDao: Lazy<RadarPoiDao> = lazy {
    RadarPoiDao_Impl(this)
  }

  private val _tripDao: Lazy<TripDao> = lazy {
    TripDao_Impl(this)
  }

  private val _questionApi: Lazy<QuestionApi> = lazy {
    QuestionApi_Impl(this)
  }

  private val _checklistDao: Lazy<ChecklistDao> = lazy {
    ChecklistDao_Impl(this)
  }

  private val _signDao: Lazy<SignDao> = lazy {
    SignDao_Impl(this)
  }

  private val _itemDao: Lazy<ItemDao> = lazy {
    ItemDao_Impl(this)
  }

  /**
   * Room calls this to create the delegate that runs when the database is opened.
   */
  protected override fun createOpenDelegate(): RoomOpenDelegate {
    return AppDatabaseOpenDelegate(this)
  }

  // The open delegate lives outside this class; RoomDatabase keeps this call protected.
  internal fun initInvalidationTracker(connection: SQLiteConnection) {
    internalInitInvalidationTracker(connection)
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    // Both maps stay empty because no table has a shadow table and no database view is declared.
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "LocationEntity", "RadarPoiEntity", "TripEntity", "Checklist", "dg_questions_table", "dg_sign_table", "main_data")
  }

  public override fun clearAllTables() {
    // The true argument is Room's hasForeignKeys flag. The tables cleared are exactly those
    // tracked for invalidation above.
    super.performClear(true, "LocationEntity", "RadarPoiEntity", "TripEntity", "Checklist", "dg_questions_table", "dg_sign_table", "main_data")
  }

  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    // Every DAO is listed with an empty list, which means none of them requires a type converter
    // class.
    _typeConvertersMap.put(LocationDao::class, emptyList())
    _typeConvertersMap.put(RadarPoiDao::class, emptyList())
    _typeConvertersMap.put(TripDao::class, emptyList())
    _typeConvertersMap.put(QuestionApi::class, emptyList())
    _typeConvertersMap.put(ChecklistDao::class, emptyList())
    _typeConvertersMap.put(SignDao::class, emptyList())
    _typeConvertersMap.put(ItemDao::class, emptyList())
    return _typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    // The spec set is empty, and createAutoMigrations likewise builds an empty list, so any schema
    // change needs migrations supplied elsewhere.
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>,
      AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  /**
   * Each accessor reads its lazy value and creates the DAO on the first call only.
   */
  public override fun locationDao(): LocationDao = _locationDao.value

  public override fun radarPoiDao(): RadarPoiDao = _radarPoiDao.value

  public override fun tripDao(): TripDao = _tripDao.value

  public override fun questionApi(): QuestionApi = _questionApi.value

  public override fun checklistDao(): ChecklistDao = _checklistDao.value

  public override fun signDao(): SignDao = _signDao.value

  public override fun itemDao(): ItemDao = _itemDao.value
}
