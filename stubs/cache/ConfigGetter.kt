// Stand-in for Firebase Remote Config's ConfigGetHandler: reads the activated values, then the defaults.
package cache

import android.util.Log
import java.util.TreeSet
import java.util.regex.Pattern

class ConfigGetter(val activatedCache: ConfigCache, val defaultsCache: ConfigCache) {

    fun getValue(key: String): ConfigValue {
        getStringFromCache(activatedCache, key)?.let { return ConfigValue(it, 2) }
        getStringFromCache(defaultsCache, key)?.let { return ConfigValue(it, 1) }
        return ConfigValue("", 0)
    }

    /** Firebase tells its listeners of each activated value read; none are registered here. */
    fun notifyListeners(key: String, container: ConfigContainer?) {}

    companion object {
        @JvmField
        val TRUE_PATTERN: Pattern = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE)

        @JvmField
        val FALSE_PATTERN: Pattern = Pattern.compile("^(0|false|f|no|n|off|)$", Pattern.CASE_INSENSITIVE)

        @JvmStatic
        fun getStringFromCache(cache: ConfigCache, key: String): String? {
            val container = cache.getContainer() ?: return null
            return if (container.configs.has(key)) container.configs.optString(key) else null
        }

        @JvmStatic
        fun getKeysByPrefix(prefix: String?, container: ConfigContainer): Set<String> {
            val keys = TreeSet<String>()
            val names = container.configs.keys()
            while (names.hasNext()) {
                val key = names.next()
                if (prefix == null || key.startsWith(prefix)) keys.add(key)
            }
            return keys
        }

        @JvmStatic
        fun logMissingValue(key: String, type: String) {
            Log.w("FirebaseRemoteConfig", "No value of type '$type' exists for parameter key '$key'.")
        }
    }
}
