/*
 * Declares the Room database that exposes the app's DAOs and the question API, and hands out one
 * shared instance through getInstance.
 */
package mt.driving.satelliteview.maps.data.database

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import database.ChecklistDao
import database.ItemDao
import database.LocationDao
import database.QuestionApi
import database.RadarPoiDao
import database.SignDao
import database.TripDao

abstract class AppDatabase : RoomDatabase() {
    abstract fun locationDao(): LocationDao
    abstract fun radarPoiDao(): RadarPoiDao
    abstract fun checklistDao(): ChecklistDao
    abstract fun signDao(): SignDao
    abstract fun itemDao(): ItemDao
    abstract fun tripDao(): TripDao
    abstract fun questionApi(): QuestionApi

    companion object {
        @JvmField
        @Volatile
        var instance: AppDatabase? = null

        // The one database of the app, built once and kept in instance.
        @JvmStatic
        fun getInstance(context: Context): AppDatabase? {
            // The outer check skips locking once the database exists. The inner check under the
            // class lock stops two threads that both saw null from building two databases, and
            // @Volatile makes the built instance visible to other threads.
            if (instance == null) {
                synchronized(AppDatabase::class.java) {
                    if (instance == null) {
                        // The database is built from the application context, so passing an
                        // activity here does not keep that activity alive.
                        instance = Room.databaseBuilder(context.applicationContext, AppDatabase::class.java, "app_database").build()
                    }
                }
            }
            return instance
        }
    }

}
