package dbsupport

import arrays.ArrayHelper
import sqlsupport.SqlRunner
import dbconnection.DbConnection
import androidx.room.A_2
import androidx.room.util.g_2
import androidx.room.util.i_2
import androidx.room.util.j_2
import androidx.room.z_2
import androidx.room.util.a_2
import mt.driving.satelliteview.maps.data.database.AppDatabase_Impl

class AppDatabaseOpenDelegate(
    @JvmField val database: AppDatabase_Impl
) : A_2(
    11,
    "7a0cadc2c940396d33f4b2b510814da4",
    "ab8f87a2c3d8efecc2a6aa90b995d6fb"
) {

    final override fun a(connection: DbConnection) {
        SqlRunner.execute(connection, "CREATE TABLE IF NOT EXISTS `LocationEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `address` TEXT, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL)")
        SqlRunner.execute(connection, "CREATE TABLE IF NOT EXISTS `RadarPoiEntity` (`x` REAL, `y` REAL, `type` INTEGER NOT NULL, `speed` INTEGER, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)")
        SqlRunner.execute(connection, "CREATE INDEX IF NOT EXISTS `location` ON `RadarPoiEntity` (`x`, `y`, `type`)")
        SqlRunner.execute(connection, "CREATE TABLE IF NOT EXISTS `TripEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `startDate` INTEGER, `endDate` INTEGER, `maxSpeed` REAL, `distance` REAL)")
        SqlRunner.execute(
            connection,
            "CREATE TABLE IF NOT EXISTS `Checklist` (" +
                    "`id` INTEGER NOT NULL, " +
                    "`categoryRes` INTEGER NOT NULL, " +
                    "`subCategoryRes` INTEGER NOT NULL, " +
                    "`text` TEXT NOT NULL, " +
                    "`completed` INTEGER NOT NULL, " +
                    "PRIMARY KEY(`id`)" +
                    ")"
        )
        SqlRunner.execute(connection, "CREATE TABLE IF NOT EXISTS `dg_questions_table` (`id` TEXT NOT NULL, `question` TEXT NOT NULL, `options` TEXT NOT NULL, `countryCode` TEXT NOT NULL, `examId` TEXT NOT NULL, `imageFile` TEXT, PRIMARY KEY(`id`))")
        SqlRunner.execute(connection, "CREATE TABLE IF NOT EXISTS `dg_sign_table` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `description` TEXT NOT NULL, `countryCode` TEXT NOT NULL, `imageFile` TEXT NOT NULL, PRIMARY KEY(`id`))")
        SqlRunner.execute(connection, "CREATE TABLE IF NOT EXISTS `main_data` (`id` INTEGER NOT NULL, `typeId` INTEGER NOT NULL, `factoredId` INTEGER NOT NULL, `titleMap` TEXT, `textMap` TEXT, `categoryId` INTEGER, `subcategoryId` INTEGER, `solution` TEXT, PRIMARY KEY(`factoredId`))")
        SqlRunner.execute(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        SqlRunner.execute(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7a0cadc2c940396d33f4b2b510814da4')")
    }

    final override fun b(connection: DbConnection) {
        SqlRunner.execute(connection, "DROP TABLE IF EXISTS `LocationEntity`")
        SqlRunner.execute(connection, "DROP TABLE IF EXISTS `RadarPoiEntity`")
        SqlRunner.execute(connection, "DROP TABLE IF EXISTS `TripEntity`")
        SqlRunner.execute(connection, "DROP TABLE IF EXISTS `Checklist`")
        SqlRunner.execute(connection, "DROP TABLE IF EXISTS `dg_questions_table`")
        SqlRunner.execute(connection, "DROP TABLE IF EXISTS `dg_sign_table`")
        SqlRunner.execute(connection, "DROP TABLE IF EXISTS `main_data`")
    }

    final override fun c(connection: DbConnection) { }

    final override fun d(connection: DbConnection) {
        database.r(connection)
    }
    final override fun e(connection: DbConnection){

    }
    final override fun f(connection: DbConnection) {
        a_2.d(connection)
    }

    final override fun g(connection: DbConnection): z_2 {

        // LocationEntity
        val locationExpected = j_2(
            "LocationEntity",
            mapOf(
                "id" to g_2(1, "id", "INTEGER", null, true, 1),
                "address" to g_2(0, "address", "TEXT", null, false, 1),
                "latitude" to g_2(0, "latitude", "REAL", null, true, 1),
                "longitude" to g_2(0, "longitude", "REAL", null, true, 1)
            ),
            emptySet(),
            emptySet()
        )

        val locationFound = a_2.n(connection, "LocationEntity")
        if (locationExpected != locationFound) {
            return z_2(
                0,
                "LocationEntity(mt.driving.satelliteview.maps.data.database.entity.LocationEntity).\n Expected:\n$locationExpected\n Found:\n$locationFound",
                false
            )
        }

        // RadarPoiEntity
        val radarExpected = j_2(
            "RadarPoiEntity",
            mapOf(
                "x" to g_2(0, "x", "REAL", null, false, 1),
                "y" to g_2(0, "y", "REAL", null, false, 1),
                "type" to g_2(0, "type", "INTEGER", null, true, 1),
                "speed" to g_2(0, "speed", "INTEGER", null, false, 1),
                "id" to g_2(1, "id", "INTEGER", null, true, 1)
            ),
            emptySet(),
            setOf(
                i_2(
                    "location",
                    ArrayHelper.toList(arrayOf("x", "y", "type")),
                    ArrayHelper.toList(arrayOf("ASC", "ASC", "ASC")),
                    false
                )
            )
        )

        val radarFound = a_2.n(connection, "RadarPoiEntity")
        if (radarExpected != radarFound) {
            return z_2(
                0,
                "RadarPoiEntity(mt.driving.satelliteview.maps.data.database.entity.RadarPoiEntity).\n Expected:\n$radarExpected\n Found:\n$radarFound",
                false
            )
        }

        // TripEntity
        val tripExpected = j_2(
            "TripEntity",
            mapOf(
                "id" to g_2(1, "id", "INTEGER", null, true, 1),
                "startDate" to g_2(0, "startDate", "INTEGER", null, false, 1),
                "endDate" to g_2(0, "endDate", "INTEGER", null, false, 1),
                "maxSpeed" to g_2(0, "maxSpeed", "REAL", null, false, 1),
                "distance" to g_2(0, "distance", "REAL", null, false, 1)
            ),
            emptySet(),
            emptySet()
        )

        val tripFound = a_2.n(connection, "TripEntity")
        if (tripExpected != tripFound) {
            return z_2(
                0,
                "TripEntity(mt.driving.satelliteview.maps.data.database.entity.TripEntity).\n Expected:\n$tripExpected\n Found:\n$tripFound",
                false
            )
        }

        // Checklist
        val checklistExpected = j_2(
            "Checklist",
            mapOf(
                "id" to g_2(1, "id", "INTEGER", null, true, 1),
                "categoryRes" to g_2(0, "categoryRes", "INTEGER", null, true, 1),
                "subCategoryRes" to g_2(0, "subCategoryRes", "INTEGER", null, true, 1),
                "text" to g_2(0, "text", "TEXT", null, true, 1),
                "completed" to g_2(0, "completed", "INTEGER", null, true, 1)
            ),
            emptySet(),
            emptySet()
        )

        val checklistFound = a_2.n(connection, "Checklist")
        if (checklistExpected != checklistFound) {
            return z_2(
                0,
                "Checklist(mt.driving.satelliteview.maps.data.models.Checklist).\n Expected:\n$checklistExpected\n Found:\n$checklistFound",
                false
            )
        }

        // dg_questions_table
        val questionsExpected = j_2(
            "dg_questions_table",
            mapOf(
                "id" to g_2(1, "id", "TEXT", null, true, 1),
                "question" to g_2(0, "question", "TEXT", null, true, 1),
                "options" to g_2(0, "options", "TEXT", null, true, 1),
                "countryCode" to g_2(0, "countryCode", "TEXT", null, true, 1),
                "examId" to g_2(0, "examId", "TEXT", null, true, 1),
                "imageFile" to g_2(0, "imageFile", "TEXT", null, false, 1)
            ),
            emptySet(),
            emptySet()
        )

        val questionsFound = a_2.n(connection, "dg_questions_table")
        if (questionsExpected != questionsFound) {
            return z_2(
                0,
                "dg_questions_table(mt.driving.satelliteview.maps.data.models.TestQuestion).\n Expected:\n$questionsExpected\n Found:\n$questionsFound",
                false
            )
        }

        // dg_sign_table
        val signExpected = j_2(
            "dg_sign_table",
            mapOf(
                "id" to g_2(1, "id", "TEXT", null, true, 1),
                "name" to g_2(0, "name", "TEXT", null, true, 1),
                "description" to g_2(0, "description", "TEXT", null, true, 1),
                "countryCode" to g_2(0, "countryCode", "TEXT", null, true, 1),
                "imageFile" to g_2(0, "imageFile", "TEXT", null, true, 1)
            ),
            emptySet(),
            emptySet()
        )

        val signFound = a_2.n(connection, "dg_sign_table")
        if (signExpected != signFound) {
            return z_2(
                0,
                "dg_sign_table(mt.driving.satelliteview.maps.data.models.TrafficSign).\n Expected:\n$signExpected\n Found:\n$signFound",
                false
            )
        }

        // main_data
        val mainExpected = j_2(
            "main_data",
            mapOf(
                "id" to g_2(0, "id", "INTEGER", null, true, 1),
                "typeId" to g_2(0, "typeId", "INTEGER", null, true, 1),
                "factoredId" to g_2(1, "factoredId", "INTEGER", null, true, 1),
                "titleMap" to g_2(0, "titleMap", "TEXT", null, false, 1),
                "textMap" to g_2(0, "textMap", "TEXT", null, false, 1),
                "categoryId" to g_2(0, "categoryId", "INTEGER", null, false, 1),
                "subcategoryId" to g_2(0, "subcategoryId", "INTEGER", null, false, 1),
                "solution" to g_2(0, "solution", "TEXT", null, false, 1)
            ),
            emptySet(),
            emptySet()
        )

        val mainFound = a_2.n(connection, "main_data")
        if (mainExpected != mainFound) {
            return z_2(
                0,
                "main_data(mt.driving.satelliteview.maps.data.models.MainModel).\n Expected:\n$mainExpected\n Found:\n$mainFound",
                false
            )
        }

        return z_2(0, null, true)
    }
}
