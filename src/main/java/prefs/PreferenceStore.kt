package prefs

import io.paperdb.Paper

/**
 * The app's key-value store of small settings and flags (Paper's default book, which the
 * application initialises). A key that was never written reads as the given default.
 */
object PreferenceStore {

    @Suppress("UNCHECKED_CAST")
    fun <T> get(key: String, default: PreferenceDefault<T>): T =
        Paper.book().read<Any?>(key, default.value) as T

    /** Writes [value] under [key]; null removes the key. */
    fun put(value: Any?, key: String) {
        if (value == null) Paper.book().delete(key) else Paper.book().write(key, value)
    }
}
