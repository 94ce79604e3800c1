package prefs

import android.content.Context
import android.content.SharedPreferences

/** The app's key/value settings, kept in its default shared preferences. */
object PreferenceStore {
    lateinit var appContext: Context

    private val preferences: SharedPreferences
        get() = appContext.getSharedPreferences(appContext.packageName + "_preferences", Context.MODE_PRIVATE)

    @JvmStatic
    fun saveBoolean(value: Boolean, key: String) {
        preferences.edit().putBoolean(key, value).apply()
    }
}
