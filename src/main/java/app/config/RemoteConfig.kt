/*
 * Bundles several unrelated behaviours into one class, chosen by `kind`. As kind 2, a shared
 * singleton reads remote config values. Kind 12 turns points into an Android `Path`, kind 1 tracks
 * requests in a weak and a strong set, and kind 3 holds a host, a path and a secure flag. For kind
 * 2, `initialize` puts the local defaults map in `secondary` and the client in `primary`. It then
 * pushes the defaults into the client's defaults cache as JSON strings, applies fetch settings and
 * starts a fetch-and-activate. The getters go through `getValue` and then read either the local
 * map or the client's activated and defaults caches, so they return only fallbacks until
 * `initialize` has found a client.
 */
package app.config

import android.content.Context
import android.content.pm.ApplicationInfo
import android.graphics.Path
import android.util.Log

import cache.ConfigContainer
import cache.ConfigGetter
import com.bumptech.glide.request.Request
import completion.CompletionHandler
import continuations.TaskStep
import data.RemoteConfigCallback
import data.RemoteDefaults
import executors.DirectRunner
import org.osmdroid.util.PointAccepter
import org.osmdroid.util.PointL
import platform.AppComponents
import remote.FetchSettings
import remote.RemoteConfigClient
import remote.RemoteConfigComponent
import remote.SettingsCall

import com.google.android.gms.tasks.Tasks

import java.lang.reflect.Modifier
import java.util.AbstractSet
import java.util.Calendar
import java.util.Collections
import java.util.TreeSet
import java.util.WeakHashMap

import org.json.JSONException
import org.json.JSONObject

import logutil.AppLog

/**
 * Shared implementation whose behaviour is selected by [kind]; [primary], [secondary] and [flag]
 * hold the state of the selected variant.
 */
class RemoteConfig : PointAccepter {

    /**
     * Decides which constructor's state `primary`, `secondary` and `flag` hold. Methods cast those
     * fields to the types of one kind, so calling a method meant for another kind fails with a
     * cast error, for example `getValue` on a kind 12 object whose `primary` is a `Path`.
     */
    @JvmField
    val kind: Int

    /**
     * Holds the `Path` for kind 12, the weak-keyed request set for kind 1 and the host for kind 3.
     * For kind 2 it holds the `RemoteConfigClient`, which is null until `initialize` finds one.
     */
    @JvmField
    var primary: Any? = null

    /**
     * Holds the last added point for kind 12, the strong request set for kind 1 and the path
     * string for kind 3. For kind 2 it holds the local defaults map.
     */
    @JvmField
    var secondary: Any? = null

    /**
     * Means "start a new subpath" for kind 12 and "use https" for kind 3, and is printed as
     * `isPaused` for kind 1. For kind 2 it is debug mode, which turns on logging and makes the
     * getters prefer the local defaults map.
     */
    @JvmField
    var flag: Boolean = false

    companion object {
        private const val TAG = "ADH_Remote_Config"

        /** The app's remote config (kind 2), made by the first caller that needs it. */
        @JvmField
        var instance: RemoteConfig? = null

        /** The same singleton, under the name some callers use. */
        var fallbackInstance: RemoteConfig?
            get() = instance
            set(value) {
                // Writes the same backing field as `instance`, so a value set under either name is
                // seen under both.
                instance = value
            }

        @JvmStatic
        fun getInstance(): RemoteConfig {
            // Creates the kind 2 object on the first call, with `primary` and `secondary` still
            // null. Later calls return that object until someone assigns `instance` or
            // `fallbackInstance`.
            if (instance == null) {
                instance = RemoteConfig(2)
            }
            return instance!!
        }

        @JvmStatic
        fun describeInstantiationError(rawType: Class<*>): String? {
            val modifiers = rawType.modifiers
            // The interface check must come first because `Modifier.isAbstract` is also true for
            // interfaces. In the other order, interfaces would get the abstract-class message.
            if (Modifier.isInterface(modifiers)) {
                return "Interfaces can't be instantiated! Register an InstanceCreator or a TypeAdapter for this type. Interface name: " + rawType.name
            }

            if (Modifier.isAbstract(modifiers)) {
                return ("Abstract classes can't be instantiated! Adjust the R8 configuration or register an"
                        + " InstanceCreator or a TypeAdapter for this type. Class name: " + rawType.name + "\n"
                        + "See " + "https://github.com/google/gson/blob/main/Troubleshooting.md#" + "r8-abstract-class")
            }

            // Null means the type is neither an interface nor abstract, so there is no error text
            // to report.
            return null
        }

        /** Logs [message] in pieces of 4000 characters. */
        @JvmStatic
        fun logChunked(message: String) {
            // Counts the full 4000-character pieces. For example, 9000 characters give a count of
            // 2, and the loop logs [0,4000), [4000,8000) and [8000,9000).
            val count = message.length / 4000
            if (count >= 0) {
                var index = 0
                while (true) {
                    val next = index + 1
                    val end = 4000 * next
                    // The last piece takes whatever remains, so `substring` is never asked to go
                    // past the end of the message.
                    val chunk: String = if (end >= message.length) {
                        message.substring(4000 * index)
                    } else {
                        message.substring(4000 * index, end)
                    }
                    AppLog.logDebug(TAG, chunk)
                    // The loop stops once `index` reaches `count`, so it logs `count + 1` pieces
                    // in all.
                    if (index == count) {
                        return
                    }
                    index = next
                }
            }
        }
    }

    constructor(kind: Int) {
        this.kind = kind
    }

    constructor(path: Path) {
        kind = 12
        // Tracks the last point added, so that `add` can drop a point that repeats it.
        secondary = PointL()
        primary = path
    }

    constructor() {
        kind = 1
        // Requests in `primary` are held weakly and may disappear once nothing else references
        // them, while `secondary` holds its requests strongly. `clearAndRemove` checks both sets,
        // but `toString` counts only `primary`.
        primary = Collections.newSetFromMap(WeakHashMap<Any?, Boolean>())
        secondary = HashSet<Any?>()
    }

    constructor(host: String, path: String, secure: Boolean) {
        kind = 3
        // `toString` uses only the host and the flag; the path is not part of its output.
        primary = host
        secondary = path
        flag = secure
    }

    /**
     * Adds one point to the path. After init() has set flag, the next point starts a new subpath with
     * moveTo. Every later point is a lineTo. init() must be called before the first point, because
     * flag starts false.
     */
    override fun add(x: Long, y: Long) {
        val path = primary as Path
        val latest = secondary as PointL
        if (flag) {
            flag = false
            path.moveTo(x.toFloat(), y.toFloat())
            latest.x = x
            latest.y = y
            return
        }
        // Drops a point equal to the previous one. For example, after `init()`, `add(5,5)` does a
        // `moveTo`, a second `add(5,5)` is ignored and `add(6,5)` does a `lineTo`.
        if (latest.x == x && latest.y == y) {
            return
        }
        path.lineTo(x.toFloat(), y.toFloat())
        latest.x = x
        latest.y = y
    }

    /**
     * Makes the next call to add() begin a new subpath.
     */
    override fun init() {
        flag = true
    }

    /**
     * Nothing needs closing; the path keeps any open subpath.
     */
    override fun end() {}

    @Suppress("UNCHECKED_CAST")
    fun clearAndRemove(request: Request?): Boolean {
        var removed = true
        // A null request counts as removed and nothing is cleared.
        if (request == null) {
            return true
        }
        // The removal from the weak set runs first and its result is saved. The strong-set removal
        // below then still runs, so the request leaves both sets.
        val isOwnedRequest = (primary as MutableSet<Any?>).remove(request)
        if (!(secondary as HashSet<Any?>).remove(request) && !isOwnedRequest) {
            removed = false
        }
        // The request is cleared only if one of the sets held it. An untracked request is left
        // alone and the method returns false.
        if (removed) {
            request.clear()
        }
        return removed
    }

    fun getBoolean(key: String?, defaultValue: Boolean): Boolean {
        // A null key is logged only in debug mode; either way the method ends by returning
        // `defaultValue`.
        if (key == null) {
            if (flag) {
                AppLog.logDebug(TAG, "RemoteConfig: Key is null!")
                return defaultValue
            }
        } else {
            if (flag) {
                AppLog.logDebug(TAG, "RemoteConfig: check Firebase: $key")
            }
            // `getValue` returns null when there is no client, because `initialize` was not called
            // or found none. In that case `defaultValue` is returned even if the local map has the
            // key.
            val remoteValue = getValue(key)
            if (remoteValue != null) {
                val source = remoteValue.source
                // When debug mode is off and the value's source is nonzero, the client caches are
                // read. Debug mode or source 0 reads only the local map.
                if (!flag && source != 0) {
                    val remoteConfig = primary as RemoteConfigClient?
                    if (remoteConfig != null) {
                        val handler = remoteConfig.handler
                        val falsePattern = ConfigGetter.FALSE_PATTERN
                        val truePattern = ConfigGetter.TRUE_PATTERN
                        val activated = handler.activatedCache
                        val value = ConfigGetter.getStringFromCache(activated, key)
                        if (value != null) {
                            // The cached string decides the result by matching the true or false
                            // pattern. Listeners are notified only for hits in the activated
                            // cache, never for hits in the defaults cache.
                            if (truePattern.matcher(value).matches()) {
                                handler.notifyListeners(key, activated.getContainer())
                                return true
                            }
                            if (falsePattern.matcher(value).matches()) {
                                handler.notifyListeners(key, activated.getContainer())
                                return false
                            }
                        }
                        val value2 = ConfigGetter.getStringFromCache(handler.defaultsCache, key)
                        if (value2 != null) {
                            if (truePattern.matcher(value2).matches()) {
                                return true
                            }
                            if (falsePattern.matcher(value2).matches()) {
                                return false
                            }
                        }
                        // If neither cache holds a recognised boolean, this returns false rather
                        // than `defaultValue`.
                        ConfigGetter.logMissingValue(key, "Boolean")
                        return false
                    }
                } else {
                    // Only real `Boolean` entries count. A string such as "true" in the map falls
                    // through to `defaultValue`.
                    val dc = secondary as Map<*, *>?
                    if (dc != null && dc.containsKey(key)) {
                        val obj = dc[key]
                        if (obj is Boolean) {
                            return obj
                        }
                    }
                }
            }
        }
        return defaultValue
    }

    /**
     * Keys from the activated and defaults caches merge into a `TreeSet`, so they come back sorted
     * with no duplicates. Without a client the result is an empty `LinkedHashSet`.
     */
    fun getKeysByPrefix(prefix: String?): AbstractSet<Any?> {
        val remoteConfig = primary as RemoteConfigClient?
        if (remoteConfig != null) {
            val handler = remoteConfig.handler
            val set = TreeSet<Any?>()
            val activated = handler.activatedCache.getContainer()
            if (activated != null) {
                set.addAll(ConfigGetter.getKeysByPrefix(prefix, activated))
            }
            val defaults = handler.defaultsCache.getContainer()
            if (defaults != null) {
                set.addAll(ConfigGetter.getKeysByPrefix(prefix, defaults))
            }
            return set
        }
        return LinkedHashSet<Any?>()
    }

    fun getLong(key: String?): Long {
        if (key == null) {
            if (flag) {
                AppLog.logDebug(TAG, "RemoteConfig: Key is null!")
                return 0L
            }
        } else {
            if (flag) {
                AppLog.logDebug(TAG, "RemoteConfig: check Firebase: $key")
            }
            val remoteValue = getValue(key)
            if (remoteValue != null) {
                val source = remoteValue.source
                // Unlike `getBoolean`, a key missing from the local map here falls through to the
                // client caches.
                if (flag || source == 0) {
                    val dc = secondary as Map<*, *>?
                    if (dc != null && dc.containsKey(key)) {
                        val obj = dc[key]
                        if (obj is Long) {
                            return obj
                        }
                        if (obj is Number) {
                            return obj.toLong()
                        }
                        // A string is parsed as a double and truncated, so "3.9" gives 3. An
                        // unparseable string or any other type gives 0 without asking the client.
                        if (obj is String) {
                            val castTry = obj.toDoubleOrNull()
                            if (castTry != null) {
                                return castTry.toLong()
                            }
                        }
                        return 0L
                    }
                }
                val remoteConfig = primary as RemoteConfigClient?
                if (remoteConfig != null) {
                    val handler = remoteConfig.handler
                    val activated = handler.activatedCache
                    val container = activated.getContainer()
                    var value2: Long? = null
                    val value: Long? = if (container != null) {
                        try {
                            // A missing or non-numeric entry throws `JSONException`, which becomes
                            // null so the defaults cache is tried next.
                            container.configs.getLong(key)
                        } catch (e: JSONException) {
                            null
                        }
                    } else {
                        null
                    }
                    if (value != null) {
                        handler.notifyListeners(key, activated.getContainer())
                        return value
                    }
                    val defaults = handler.defaultsCache.getContainer()
                    if (defaults != null) {
                        try {
                            value2 = defaults.configs.getLong(key)
                        } catch (e: JSONException) {
                        }
                    }
                    if (value2 != null) {
                        return value2
                    }
                    // After logging, control falls through to return 0.
                    ConfigGetter.logMissingValue(key, "Long")
                }
            }
        }
        return 0L
    }

    fun getString(key: String?): String {
        if (key == null) {
            if (flag) {
                AppLog.logDebug(TAG, "RemoteConfig: Key is null!")
                return ""
            }
        } else {
            if (flag) {
                AppLog.logDebug(TAG, "RemoteConfig: check Firebase: $key")
            }
            val remoteValue = getValue(key)
            if (remoteValue != null) {
                val source = remoteValue.source
                // Only `String` entries in the local map are used; any other type, or a missing
                // key, falls through to the client.
                if (flag || source == 0) {
                    val dc = secondary as Map<*, *>?
                    if (dc != null && dc.containsKey(key)) {
                        val obj = dc[key]
                        if (obj is String) {
                            return obj
                        }
                    }
                }
                val remoteConfig = primary as RemoteConfigClient?
                if (remoteConfig != null) {
                    val handler = remoteConfig.handler
                    val activated = handler.activatedCache
                    val value = ConfigGetter.getStringFromCache(activated, key)
                    if (value != null) {
                        handler.notifyListeners(key, activated.getContainer())
                        return value
                    }
                    val value2 = ConfigGetter.getStringFromCache(handler.defaultsCache, key)
                    if (value2 != null) {
                        return value2
                    }
                    // After logging, control falls through to return the empty string.
                    ConfigGetter.logMissingValue(key, "String")
                }
            }
        }
        return ""
    }

    fun getValue(key: String?): cache.ConfigValue? {
        if (key == null) {
            if (flag) {
                AppLog.logDebug(TAG, "RemoteConfig: Key is null!")
                return null
            }
        } else {
            val remoteConfig = primary as RemoteConfigClient?
            if (remoteConfig != null) {
                // The source of the returned value decides which path the getters take.
                return remoteConfig.handler.getValue(key)
            }
        }
        return null
    }

    fun initialize(ctx: Context?, rcl: RemoteConfigCallback?) {
        // With no context nothing changes and no fetch starts.
        if (ctx == null) {
            AppLog.logDebug(TAG, "RemoteConfig: Context is null!")
            return
        }
        Calendar.getInstance().timeInMillis

        // Debug mode follows the debuggable flag of the application
        flag = (ctx.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0

        val defaults = RemoteDefaults.instance
        // Replaced on every call, and null when `RemoteDefaults` has no instance.
        secondary = if (defaults != null) defaults.values as Map<*, *>? else null

        val instance = AppComponents.getInstance().get(RemoteConfigComponent::class.java) as RemoteConfigComponent
        val remoteConfig = instance.get("firebase")
        // When this is null, no defaults are pushed, no settings are applied and no fetch starts,
        // so the getters keep returning fallbacks.
        primary = remoteConfig

        if (remoteConfig != null) {
            // Once a client exists, the defaults map must exist too, or `!!` throws
            // `NullPointerException`.
            val dc = (secondary as Map<*, *>?)!!
            val map = HashMap<String, String>()
            for (entry in dc.entries) {
                val value = entry.value
                // Every value is stored as a string: byte arrays are decoded as UTF-8 and
                // everything else goes through `toString`. A null value throws at `!!`.
                if (value is ByteArray) {
                    map[entry.key as String] = String(value)
                    continue
                }
                map[entry.key as String] = value!!.toString()
            }
            val container: ConfigContainer? = try {
                val builder = ConfigContainer.newBuilder()
                builder.configs = JSONObject(map as Map<*, *>)
                builder.build()
            } catch (e: JSONException) {
                Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", e)
                Tasks.forResult<Void?>(null)
                null
            }
            if (container != null) {
                // `put` returns a task, and the `TaskStep` continuation runs on `DirectRunner`
                // once that task succeeds.
                remoteConfig.defaultsCache.put(container).onSuccessTask(DirectRunner.INSTANCE, TaskStep(12))
            }
        }

        // Used as a builder: its fields are set and then copied into a new `FetchSettings`.
        val configSettingsBuilder = FetchSettings(0)
        if (3600L < 0L) {
            throw IllegalArgumentException(
                "Minimum interval between fetches has to be a non-negative number. " + 3600L + " is an invalid argument"
            )
        }
        // The units of both values are defined by `FetchSettings`.
        configSettingsBuilder.minimumFetchInterval = 3600L
        configSettingsBuilder.fetchTimeout = 10L
        val configSettings = FetchSettings(configSettingsBuilder)

        val settingsClient = primary as RemoteConfigClient?
        if (settingsClient != null) {
            // The settings call is submitted on the client's executor before the fetch below is
            // started.
            Tasks.call(settingsClient.executor, SettingsCall(0, settingsClient, configSettings))
        }

        val fetchClient = primary as RemoteConfigClient?
        if (fetchClient != null) {
            // When the fetch completes, `CompletionHandler` receives `rcl` and this object. If no
            // task comes back, `rcl` is never told.
            val task = fetchClient.fetchAndActivate()
            if (task != null) {
                task.addOnCompleteListener(CompletionHandler(10, rcl, this))
            }
        }
    }

    /**
     * Sets the defaults and starts a fetch as [initialize] does; [rcl] hears when the fetch ends.
     */
    fun fetchRemoteConfig(ctx: Context?, rcl: RemoteConfigCallback?) {
        initialize(ctx, rcl)
    }

    override fun toString(): String {
        return when (kind) {
            // Counts only the weak set; requests held only in the strong set are not included.
            1 -> StringBuilder().append(super.toString()).append("{numRequests=")
                .append((primary as Set<*>).size).append(", isPaused=").append(flag).append("}").toString()
            3 -> StringBuilder("http").append(if (flag) "s" else "").append("://").append(primary as String?).toString()
            // Kind 10 expects `primary` to be a `Map` set by the caller; if it is null, the cast
            // throws.
            10 -> (primary as Map<*, *>).toString()
            else -> super.toString()
        }
    }
}
