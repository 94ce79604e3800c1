/*
 * Supplies Room with the schema of a version-11 SQLite database holding seven tables. It gives the
 * SQL to create or drop every table, hooks that run around opening and migration, and a check that
 * the live schema matches what the entities expect. Room calls createAllTables on a fresh file,
 * dropAllTables when it rebuilds destructively, and onValidateSchema to confirm the tables. onOpen
 * hands each connection to the owning AppDatabase_Impl so its invalidation tracker can watch these
 * tables.
 */
package dbsupport

import androidx.sqlite.execSQL
import androidx.sqlite.SQLiteConnection
import androidx.room.RoomOpenDelegate
import androidx.room.util.TableInfo
import androidx.room.util.dropFtsSyncTriggers
import mt.driving.satelliteview.maps.data.database.AppDatabase_Impl

/**
 * The first constructor argument is the schema version and the second is the identity hash.
 * createAllTables writes that same hash string into room_master_table, so changing one without the
 * other makes a stored database look like a different schema.
 */
class AppDatabaseOpenDelegate(
    @JvmField val database: AppDatabase_Impl
) : RoomOpenDelegate(
    11,
    "7a0cadc2c940396d33f4b2b510814da4",
    "ab8f87a2c3d8efecc2a6aa90b995d6fb"
) {

    /**
     * Every statement uses IF NOT EXISTS, so running this again over existing tables is harmless.
     * Existing tables are only created, never altered, so a changed column list needs a migration
     * or a drop to take effect.
     */
    final override fun createAllTables(connection: SQLiteConnection) {
        connection.execSQL("CREATE TABLE IF NOT EXISTS `LocationEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `address` TEXT, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `RadarPoiEntity` (`x` REAL, `y` REAL, `type` INTEGER NOT NULL, `speed` INTEGER, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)")
        // The composite index is named location and covers x, y and type in that order.
        // onValidateSchema expects exactly this name, a non-unique index, this column order and
        // ascending order on each column, so editing only one side fails validation.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `location` ON `RadarPoiEntity` (`x`, `y`, `type`)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `TripEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `startDate` INTEGER, `endDate` INTEGER, `maxSpeed` REAL, `distance` REAL)")
        // Unlike the first three tables, id here is a plain primary key without AUTOINCREMENT.
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `Checklist` (" +
                    "`id` INTEGER NOT NULL, " +
                    "`categoryRes` INTEGER NOT NULL, " +
                    "`subCategoryRes` INTEGER NOT NULL, " +
                    "`text` TEXT NOT NULL, " +
                    "`completed` INTEGER NOT NULL, " +
                    "PRIMARY KEY(`id`)" +
                    ")"
        )
        // Both dg_ tables are keyed by a TEXT id. imageFile may be null for questions but is NOT
        // NULL for signs, and the expected TableInfo objects below mirror that difference.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `dg_questions_table` (`id` TEXT NOT NULL, `question` TEXT NOT NULL, `options` TEXT NOT NULL, `countryCode` TEXT NOT NULL, `examId` TEXT NOT NULL, `imageFile` TEXT, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `dg_sign_table` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `description` TEXT NOT NULL, `countryCode` TEXT NOT NULL, `imageFile` TEXT NOT NULL, PRIMARY KEY(`id`))")
        // The primary key is factoredId rather than id, so id is NOT NULL but may repeat across
        // rows. Validation matches this: factoredId has key position 1 and id has 0.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `main_data` (`id` INTEGER NOT NULL, `typeId` INTEGER NOT NULL, `factoredId` INTEGER NOT NULL, `titleMap` TEXT, `textMap` TEXT, `categoryId` INTEGER, `subcategoryId` INTEGER, `solution` TEXT, PRIMARY KEY(`factoredId`))")
        // INSERT OR REPLACE keeps a single row at a fixed id, so repeated runs overwrite the
        // stored hash instead of adding rows.
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7a0cadc2c940396d33f4b2b510814da4')")
    }

    /**
     * Only the seven entity tables are dropped, and room_master_table is left in place. The
     * location index is not dropped separately because SQLite removes an index together with its
     * table.
     */
    final override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `LocationEntity`")
        connection.execSQL("DROP TABLE IF EXISTS `RadarPoiEntity`")
        connection.execSQL("DROP TABLE IF EXISTS `TripEntity`")
        connection.execSQL("DROP TABLE IF EXISTS `Checklist`")
        connection.execSQL("DROP TABLE IF EXISTS `dg_questions_table`")
        connection.execSQL("DROP TABLE IF EXISTS `dg_sign_table`")
        connection.execSQL("DROP TABLE IF EXISTS `main_data`")
    }

    /**
     * Nothing extra runs after tables are first created, so no rows are seeded here.
     */
    final override fun onCreate(connection: SQLiteConnection) { }

    /**
     * Runs on every open, so the invalidation tracker is set up before any query can observe table
     * changes.
     */
    final override fun onOpen(connection: SQLiteConnection) {
        database.initInvalidationTracker(connection)
    }
    /**
     * Nothing runs before a migration starts.
     */
    final override fun onPreMigrate(connection: SQLiteConnection){

    }
    /**
     * Runs after migrations finish, once the schema may have changed, to clear Room's FTS sync
     * triggers.
     */
    final override fun onPostMigrate(connection: SQLiteConnection) {
        dropFtsSyncTriggers(connection)
    }

    /**
     * For each table in a fixed order, this builds the expected TableInfo, reads the live one and
     * compares them with equals. It returns at the first mismatch with a message showing both
     * versions, so the order decides which table is reported. Column arguments are name, type,
     * notNull, primary key position, default value and created-from. For example,
     * LocationEntity.id is (true, 1), meaning NOT NULL and the first key column, while address is
     * (false, 0), meaning nullable and not part of the key.
     */
    final override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {

        // LocationEntity
        val locationExpected = TableInfo(
            "LocationEntity",
            mapOf(
                "id" to TableInfo.Column("id", "INTEGER", true, 1, null, 1),
                "address" to TableInfo.Column("address", "TEXT", false, 0, null, 1),
                "latitude" to TableInfo.Column("latitude", "REAL", true, 0, null, 1),
                "longitude" to TableInfo.Column("longitude", "REAL", true, 0, null, 1)
            ),
            emptySet(),
            emptySet()
        )

        // TableInfo.read builds the live description from the connection's actual columns, foreign
        // keys and indices, so it compares directly with the expected object.
        val locationFound = TableInfo.read(connection, "LocationEntity")
        if (locationExpected != locationFound) {
            return RoomOpenDelegate.ValidationResult(
                false,
                "LocationEntity(mt.driving.satelliteview.maps.data.database.entity.LocationEntity).\n Expected:\n$locationExpected\n Found:\n$locationFound",
            )
        }

        // RadarPoiEntity
        val radarExpected = TableInfo(
            "RadarPoiEntity",
            mapOf(
                "x" to TableInfo.Column("x", "REAL", false, 0, null, 1),
                "y" to TableInfo.Column("y", "REAL", false, 0, null, 1),
                "type" to TableInfo.Column("type", "INTEGER", true, 0, null, 1),
                "speed" to TableInfo.Column("speed", "INTEGER", false, 0, null, 1),
                "id" to TableInfo.Column("id", "INTEGER", true, 1, null, 1)
            ),
            emptySet(),
            setOf(
                TableInfo.Index(
                    "location",
                    false,
                    listOf("x", "y", "type"),
                    listOf("ASC", "ASC", "ASC")
                )
            )
        )

        // The comparison also covers indices, so a missing or renamed location index fails here
        // even when every column matches.
        val radarFound = TableInfo.read(connection, "RadarPoiEntity")
        if (radarExpected != radarFound) {
            return RoomOpenDelegate.ValidationResult(
                false,
                "RadarPoiEntity(mt.driving.satelliteview.maps.data.database.entity.RadarPoiEntity).\n Expected:\n$radarExpected\n Found:\n$radarFound",
            )
        }

        // TripEntity
        val tripExpected = TableInfo(
            "TripEntity",
            mapOf(
                "id" to TableInfo.Column("id", "INTEGER", true, 1, null, 1),
                "startDate" to TableInfo.Column("startDate", "INTEGER", false, 0, null, 1),
                "endDate" to TableInfo.Column("endDate", "INTEGER", false, 0, null, 1),
                "maxSpeed" to TableInfo.Column("maxSpeed", "REAL", false, 0, null, 1),
                "distance" to TableInfo.Column("distance", "REAL", false, 0, null, 1)
            ),
            emptySet(),
            emptySet()
        )

        val tripFound = TableInfo.read(connection, "TripEntity")
        if (tripExpected != tripFound) {
            return RoomOpenDelegate.ValidationResult(
                false,
                "TripEntity(mt.driving.satelliteview.maps.data.database.entity.TripEntity).\n Expected:\n$tripExpected\n Found:\n$tripFound",
            )
        }

        // Checklist
        val checklistExpected = TableInfo(
            "Checklist",
            mapOf(
                "id" to TableInfo.Column("id", "INTEGER", true, 1, null, 1),
                "categoryRes" to TableInfo.Column("categoryRes", "INTEGER", true, 0, null, 1),
                "subCategoryRes" to TableInfo.Column("subCategoryRes", "INTEGER", true, 0, null, 1),
                "text" to TableInfo.Column("text", "TEXT", true, 0, null, 1),
                "completed" to TableInfo.Column("completed", "INTEGER", true, 0, null, 1)
            ),
            emptySet(),
            emptySet()
        )

        val checklistFound = TableInfo.read(connection, "Checklist")
        if (checklistExpected != checklistFound) {
            return RoomOpenDelegate.ValidationResult(
                false,
                "Checklist(mt.driving.satelliteview.maps.data.models.Checklist).\n Expected:\n$checklistExpected\n Found:\n$checklistFound",
            )
        }

        // dg_questions_table
        val questionsExpected = TableInfo(
            "dg_questions_table",
            mapOf(
                "id" to TableInfo.Column("id", "TEXT", true, 1, null, 1),
                "question" to TableInfo.Column("question", "TEXT", true, 0, null, 1),
                "options" to TableInfo.Column("options", "TEXT", true, 0, null, 1),
                "countryCode" to TableInfo.Column("countryCode", "TEXT", true, 0, null, 1),
                "examId" to TableInfo.Column("examId", "TEXT", true, 0, null, 1),
                "imageFile" to TableInfo.Column("imageFile", "TEXT", false, 0, null, 1)
            ),
            emptySet(),
            emptySet()
        )

        val questionsFound = TableInfo.read(connection, "dg_questions_table")
        if (questionsExpected != questionsFound) {
            return RoomOpenDelegate.ValidationResult(
                false,
                "dg_questions_table(mt.driving.satelliteview.maps.data.models.TestQuestion).\n Expected:\n$questionsExpected\n Found:\n$questionsFound",
            )
        }

        // dg_sign_table
        val signExpected = TableInfo(
            "dg_sign_table",
            mapOf(
                "id" to TableInfo.Column("id", "TEXT", true, 1, null, 1),
                "name" to TableInfo.Column("name", "TEXT", true, 0, null, 1),
                "description" to TableInfo.Column("description", "TEXT", true, 0, null, 1),
                "countryCode" to TableInfo.Column("countryCode", "TEXT", true, 0, null, 1),
                "imageFile" to TableInfo.Column("imageFile", "TEXT", true, 0, null, 1)
            ),
            emptySet(),
            emptySet()
        )

        val signFound = TableInfo.read(connection, "dg_sign_table")
        if (signExpected != signFound) {
            return RoomOpenDelegate.ValidationResult(
                false,
                "dg_sign_table(mt.driving.satelliteview.maps.data.models.TrafficSign).\n Expected:\n$signExpected\n Found:\n$signFound",
            )
        }

        // main_data
        val mainExpected = TableInfo(
            "main_data",
            mapOf(
                "id" to TableInfo.Column("id", "INTEGER", true, 0, null, 1),
                "typeId" to TableInfo.Column("typeId", "INTEGER", true, 0, null, 1),
                "factoredId" to TableInfo.Column("factoredId", "INTEGER", true, 1, null, 1),
                "titleMap" to TableInfo.Column("titleMap", "TEXT", false, 0, null, 1),
                "textMap" to TableInfo.Column("textMap", "TEXT", false, 0, null, 1),
                "categoryId" to TableInfo.Column("categoryId", "INTEGER", false, 0, null, 1),
                "subcategoryId" to TableInfo.Column("subcategoryId", "INTEGER", false, 0, null, 1),
                "solution" to TableInfo.Column("solution", "TEXT", false, 0, null, 1)
            ),
            emptySet(),
            emptySet()
        )

        val mainFound = TableInfo.read(connection, "main_data")
        if (mainExpected != mainFound) {
            return RoomOpenDelegate.ValidationResult(
                false,
                "main_data(mt.driving.satelliteview.maps.data.models.MainModel).\n Expected:\n$mainExpected\n Found:\n$mainFound",
            )
        }

        // This point is reached only when all seven tables compare equal, and then no message is
        // needed.
        return RoomOpenDelegate.ValidationResult(true, null)
    }
}
