package prefs

import android.content.Context
import android.content.SharedPreferences

/** The app's key/value settings, kept in its default shared preferences. A key never written reads as the given default. */
object PreferenceStore {
    lateinit var appContext: Context

    private val preferences: SharedPreferences
        get() = appContext.getSharedPreferences(appContext.packageName + "_preferences", Context.MODE_PRIVATE)

    @JvmStatic
    fun saveBoolean(value: Boolean, key: String) {
        preferences.edit().putBoolean(key, value).apply()
    }

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun <T> get(key: String, default: PreferenceDefault<T>): T =
        (preferences.all[key]?.let { if (it is Set<*> && default is ListDefault) it.toList() else it } ?: default.value) as T

    /** Writes [value] under [key] (a list as a set of strings); null removes the key. */
    @JvmStatic
    fun put(value: Any?, key: String) {
        val editor = preferences.edit()
        when (value) {
            null -> editor.remove(key)
            is Boolean -> editor.putBoolean(key, value)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
            is String -> editor.putString(key, value)
            is List<*> -> editor.putStringSet(key, value.map { it.toString() }.toSet())
            else -> throw IllegalArgumentException("Unsupported preference type for $key: ${value.javaClass.name}")
        }
        editor.apply()
    }

    /** Every key written in the [type] preferences, with its value. */
    @JvmStatic
    fun getAllValues(type: PreferenceType): Map<String, *>? = when (type) {
        PreferenceType.DEFAULT -> preferences.all
    }

    /** The Long under [key], 0 when never written. */
    @JvmStatic
    fun getLong(key: String): Long = preferences.getLong(key, 0L)
}
