package app.config

import android.content.Context
import android.content.pm.ApplicationInfo
import android.graphics.Path
import android.os.Build
import android.os.Handler
import android.os.Trace
import android.util.Log

import androidx.compose.foundation.text.r_2
import androidx.compose.ui.input.pointer.v_2

import prinerel.testsuite.ui.AdLog
import ads.PrineRelInitializer
import ads.InstallReceiver
import prinerel.testsuite.ui.RevenueReportStore
import prinerel.testsuite.ui.UserIdentity

import cache.ConfigContainer
import cache.ConfigGetter
import completion.CompletionHandler
import construction.CreatorConstructor
import continuations.TaskStep
import creators.InstanceProvider
import data.PointerEventBatch
import data.RemoteConfigCallback
import data.RemoteDefaults
import executors.DirectRunner
import failures.FailingConstructor
import faults.InaccessibleConstructor
import listeners.RemoteConfigListener
import monitor.NetworkCallbackMonitor
import net.ConnectivityManagerSupplier
import platform.AppComponents
import reflection.ReflectionSupport
import remote.FetchSettings
import remote.RemoteConfigClient
import remote.RemoteConfigComponent
import remote.SettingsCall
import request.TrackedRequest
import setup.ModuleConfig
import strings.StringHelper
import supply.LazySupplier
import supply.MemoizingSupplier
import typeinfo.TypeReference

import com.google.android.gms.tasks.Tasks
import com.google.common.collect.q4_2
import com.google.gson.internal.p_2
import com.google.gson.w_2

import java.lang.reflect.Modifier
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.AbstractSet
import java.util.Calendar
import java.util.Collections
import java.util.EnumMap
import java.util.EnumSet
import java.util.Queue
import java.util.SortedMap
import java.util.SortedSet
import java.util.TreeSet
import java.util.WeakHashMap
import java.util.concurrent.ConcurrentMap
import java.util.concurrent.ConcurrentNavigableMap

import kotlin.reflect.jvm.internal.impl.descriptors.g0_2
import kotlin.reflect.jvm.internal.impl.types.a0_2

import org.json.JSONException
import org.json.JSONObject

import logutil.AppLog

/**
 * Shared implementation whose behaviour is selected by [kind]; [primary], [secondary] and [flag]
 * hold the state of the selected variant.
 */
class RemoteConfig : RemoteConfigListener, LazySupplier,
    kotlin.reflect.jvm.internal.impl.types.checker.c_2, org.osmdroid.util.k_2 {

    /**
     * Set once per constructor. Methods cast primary and secondary to the types of one kind and
     * throw ClassCastException if called on an instance of another kind.
     */
    @JvmField
    val kind: Int

    @JvmField
    var primary: Any? = null

    @JvmField
    var secondary: Any? = null

    @JvmField
    var flag: Boolean = false

    companion object {
        private const val TAG = "ADH_Remote_Config"

        @Volatile
        @JvmField
        var receiverInstance: RemoteConfig? = null

        @JvmField
        var current: RemoteConfig? = null

        /**
         * Returns null for concrete classes, meaning no error applies.
         */
        @JvmStatic
        fun describeInstantiationError(rawType: Class<*>): String? {
            val modifiers = rawType.modifiers
            if (Modifier.isInterface(modifiers)) {
                return "Interfaces can't be instantiated! Register an InstanceCreator or a TypeAdapter for this type. Interface name: " + rawType.name
            }

            if (Modifier.isAbstract(modifiers)) {
                return ("Abstract classes can't be instantiated! Adjust the R8 configuration or register an"
                        + " InstanceCreator or a TypeAdapter for this type. Class name: " + rawType.name + "\n"
                        + "See " + "https://github.com/google/gson/blob/main/Troubleshooting.md#" + "r8-abstract-class")
            }

            return null
        }

        @JvmStatic
        fun getInstance(context: Context): RemoteConfig {
            // Double-checked locking. receiverInstance is @Volatile, so a thread skipping the lock
            // sees a fully built instance. The application context is stored, not the caller's
            // context.
            if (receiverInstance == null) {
                synchronized(RemoteConfig::class.java) {
                    if (receiverInstance == null) {
                        receiverInstance = RemoteConfig(context.applicationContext)
                    }
                }
            }
            return receiverInstance!!
        }

        /** Logs [message] in pieces of 4000 characters. */
        @JvmStatic
        fun logChunked(message: String) {
            // Logs count + 1 pieces. For 9000 characters, count is 2 and the pieces are [0,4000),
            // [4000,8000) and [8000,9000). An empty message logs one empty piece. An exact
            // multiple of 4000 ends with an empty piece.
            val count = message.length / 4000
            if (count >= 0) {
                var index = 0
                while (true) {
                    val next = index + 1
                    val end = 4000 * next
                    val chunk: String = if (end >= message.length) {
                        message.substring(4000 * index)
                    } else {
                        message.substring(4000 * index, end)
                    }
                    AppLog.logDebug(TAG, chunk)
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

    /**
     * flag here is the first-time value later passed to setUserId.
     */
    constructor(adManager: PrineRelInitializer, savedId: Any?, firstTime: Boolean, kind: Int) {
        this.kind = kind
        secondary = adManager
        primary = savedId
        flag = firstTime
    }

    constructor(
        a: kotlin.reflect.jvm.internal.impl.descriptors.b_2,
        b: kotlin.reflect.jvm.internal.impl.descriptors.b_2,
        flag: Boolean
    ) {
        kind = 11
        this.flag = flag
        primary = a
        secondary = b
    }

    constructor(path: Path) {
        kind = 12
        secondary = org.osmdroid.util.l_2()
        primary = path
    }

    constructor() {
        kind = 1
        // Weak-keyed set, so a request held only here can be collected and silently leave primary.
        // secondary holds strong references.
        primary = Collections.newSetFromMap(WeakHashMap<Any?, Boolean>())
        secondary = HashSet<Any?>()
    }

    constructor(pointers: androidx.collection.s, batch: PointerEventBatch) {
        kind = 4
        primary = pointers
        secondary = batch
    }

    constructor(host: String, path: String, secure: Boolean) {
        kind = 3
        primary = host
        secondary = path
        flag = secure
    }

    constructor(context: Context, handler: Handler, listener: androidx.media3.exoplayer.y_2) {
        kind = 5
        primary = context.applicationContext
        secondary = androidx.media3.exoplayer.a_2(this, handler, listener)
    }

    constructor(instanceCreators: Map<*, *>, useUnsafe: Boolean, accessFilters: List<*>) {
        kind = 10
        primary = instanceCreators
        flag = useUnsafe
        secondary = accessFilters
    }

    /**
     * Kind 0. API 24 and above use NetworkCallbackMonitor, and older versions use
     * LegacyConnectivityMonitor. Both share the same supplier and listener.
     */
    constructor(context: Context) {
        kind = 0
        secondary = HashSet<Any?>()
        val managerSupplier = ConnectivityManagerSupplier()
        managerSupplier.context = context
        val supplier = MemoizingSupplier(managerSupplier)
        val listener = ConnectivityListener(this)
        primary = if (Build.VERSION.SDK_INT >= 24) {
            NetworkCallbackMonitor(supplier, listener)
        } else {
            LegacyConnectivityMonitor(context, supplier, listener)
        }
    }

    constructor(glide: com.bumptech.glide.b_2, modules: ArrayList<*>, moduleConfig: ModuleConfig?) {
        kind = 9
        primary = glide
        secondary = modules
    }

    /**
     * Adds one point to the path. After c() has set flag, the next point starts a new subpath with
     * moveTo. Every later point is a lineTo. c() must be called before the first point, because
     * flag starts false.
     */
    override fun a(x: Long, y: Long) {
        val path = primary as Path
        val latest = secondary as org.osmdroid.util.l_2
        if (flag) {
            flag = false
            path.moveTo(x.toFloat(), y.toFloat())
            latest.a = x
            latest.b = y
            return
        }
        // A point equal to the last recorded one, including a moveTo point, adds no segment.
        if (latest.a == x && latest.b == y) {
            return
        }
        path.lineTo(x.toFloat(), y.toFloat())
        latest.a = x
        latest.b = y
    }

    /**
     * Identical arguments are always equal. Otherwise the pair is equal only when both a() results
     * are g0_2 and the resolver agrees. flag is passed through as allowSameName.
     */
    override fun b(c1: a0_2, c2: a0_2): Boolean {
        val allowSameName = this.flag
        val a = primary as kotlin.reflect.jvm.internal.impl.descriptors.b_2
        val b = secondary as kotlin.reflect.jvm.internal.impl.descriptors.b_2
        if (c1 == c2) {
            return true
        }
        val first = c1.a()
        val second = c2.a()
        if (first is g0_2 && second is g0_2) {
            val equality = kotlin.reflect.jvm.internal.impl.resolve.b_2(a, b)
            return kotlin.reflect.jvm.internal.impl.resolve.d_2.a.d(first, second, allowSameName, equality)
        }
        return false
    }

    /**
     * Makes the next call to a() begin a new subpath.
     */
    override fun c() {
        flag = true
    }

    /**
     * Initialization still completes on error, using the UserIdentity id in place of an
     * advertising id. flag is passed on as the first-time value.
     */
    override fun onError(error: String?, throwable: Exception) {
        val adManager = secondary as PrineRelInitializer?
        throwable.printStackTrace()
        try {
            val id = UserIdentity.getInstance().getId()
            if (!AdLog.isDebugEnabled()) {
                AdLog.info("To enable AMR tester mode use this id : <$id> on AMR dashboard Manage Testers page!")
            }
            adManager!!.setUserId(id, flag)
            adManager.completeInit()
            adManager.initialized = true
            InstallReceiver.setActive(false)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * A pointer with no change in the batch counts as not pressed.
     */
    fun isPointerPressed(id: Long): Boolean {
        val changes = (secondary as PointerEventBatch).changes as List<*>
        val change = changes.firstOrNull {
            v_2.a((it as androidx.compose.ui.input.pointer.y_2).a, id)
        } as androidx.compose.ui.input.pointer.y_2?
        return change?.h ?: false
    }

    override fun end() {}

    @Suppress("UNCHECKED_CAST")
    fun clearAndRemove(request: TrackedRequest?): Boolean {
        var removed = true
        if (request == null) {
            return true
        }
        // Both sets are always purged: the remove on secondary runs whatever the first result was.
        // The result is false only if the request was in neither set, and only then is clear()
        // skipped. A null request counts as removed.
        val isOwnedRequest = (primary as MutableSet<Any?>).remove(request)
        if (!(secondary as HashSet<Any?>).remove(request) && !isOwnedRequest) {
            removed = false
        }
        if (removed) {
            request.clear()
        }
        return removed
    }

    /**
     * flag guards against re-entry while the registry is being built. It is reset in finally, so a
     * throwing build does not lock out later calls. The trace section is closed on the same path.
     */
    override fun get(): Any? {
        if (flag) {
            throw IllegalStateException("Recursive Registry initialization! In your AppGlideModule and LibraryGlideModules, Make sure you're using the provided Registry rather calling glide.getRegistry()!")
        }
        Trace.beginSection(com.facebook.appevents.cloudbridge.e_2.v("Glide registry"))
        flag = true
        try {
            return org.osmdroid.tileprovider.modules.e_2.e(primary as com.bumptech.glide.b_2, secondary as ArrayList<*>)
        } finally {
            flag = false
            Trace.endSection()
        }
    }

    /**
     * Lookup order matters: an exact-type creator wins over a raw-type one, and registered
     * creators win over everything else. The rest fall through in order: special enum containers,
     * the no-args constructor, default collection or map constructors, an instantiation error,
     * then Unsafe. Errors are returned inside the constructor object, never thrown here.
     */
    fun getConstructor(typeToken: TypeReference): p_2 {
        val type: Type = typeToken.type
        val rawType: Class<*> = typeToken.rawType
        val instanceCreators = primary as Map<*, *>
        val typeCreator = instanceCreators[type] as InstanceProvider?
        if (typeCreator != null) {
            return com.google.gson.internal.e_2(typeCreator, type)
        }
        if (instanceCreators[rawType] as InstanceProvider? != null) {
            val rawTypeConstructor = CreatorConstructor()
            rawTypeConstructor.type = type
            return rawTypeConstructor
        }
        // EnumSet is abstract and EnumMap has no no-args constructor, so both must be caught
        // before the reflective path.
        val specialConstructor: p_2? = if (EnumSet::class.java.isAssignableFrom(rawType)) {
            q4_2(type, 3)
        } else if (rawType == EnumMap::class.java) {
            com.google.gson.internal.e_2(type)
        } else {
            null
        }
        if (specialConstructor != null) {
            return specialConstructor
        }
        // The access-filter verdict is computed once from the filters in secondary and reused by
        // every reflective step below, so all steps agree.
        val filterResult = com.google.gson.internal.d_2.f(secondary as List<*>)
        val defaultConstructor: p_2? = run {
            if (Modifier.isAbstract(rawType.modifiers)) {
                return@run null
            }
            val declaredConstructor = try {
                rawType.getDeclaredConstructor()
            } catch (e: NoSuchMethodException) {
                return@run null
            }
            val allow = w_2.ALLOW
            // Unless the verdict is ALLOW, the constructor must pass the accessibility check, and
            // under BLOCK_ALL it must also be public. Otherwise a failing constructor carries the
            // message.
            if (filterResult != allow && (!com.google.gson.internal.s.a.a(null, declaredConstructor)
                        || filterResult == w_2.BLOCK_ALL && !Modifier.isPublic(declaredConstructor.modifiers))
            ) {
                val message = r_2.E(
                    "Unable to invoke no-args constructor of ",
                    rawType,
                    "; constructor is not accessible and ReflectionAccessFilter does not permit making it accessible. Register an InstanceCreator or a TypeAdapter for this type, change the visibility of the constructor or adjust the access filter."
                )
                return@run FailingConstructor(message, 7)
            }
            // setAccessible is attempted only under ALLOW. Other verdicts use the constructor as
            // it is.
            if (filterResult == allow) {
                val reflectionHelper = ReflectionSupport.instance
                val failure: String? = try {
                    declaredConstructor.isAccessible = true
                    null
                } catch (e: Exception) {
                    "Failed making constructor '" + ReflectionSupport.describe(declaredConstructor) +
                            "' accessible; either increase its visibility or write a custom InstanceCreator or TypeAdapter for its declaring type: " +
                            e.message + ReflectionSupport.troubleshootingHint(e)
                }
                if (failure != null) {
                    return@run InaccessibleConstructor(failure, false)
                }
            }
            q4_2(declaredConstructor, 4)
        }
        if (defaultConstructor != null) {
            return defaultConstructor
        }
        var collectionConstructor: p_2? = null
        // Subtypes are tested before their supertypes, because the first match wins. SortedSet
        // comes before Set, and ConcurrentNavigableMap before ConcurrentMap.
        if (Collection::class.java.isAssignableFrom(rawType)) {
            collectionConstructor = if (SortedSet::class.java.isAssignableFrom(rawType)) {
                androidx.room.coroutines.a_2(10)
            } else if (Set::class.java.isAssignableFrom(rawType)) {
                androidx.work.impl.a_2(10)
            } else if (Queue::class.java.isAssignableFrom(rawType)) {
                androidx.work.impl.b_2(10)
            } else {
                androidx.room.coroutines.a_2(11)
            }
        } else if (Map::class.java.isAssignableFrom(rawType)) {
            collectionConstructor = if (ConcurrentNavigableMap::class.java.isAssignableFrom(rawType)) {
                androidx.work.impl.a_2(11)
            } else if (ConcurrentMap::class.java.isAssignableFrom(rawType)) {
                androidx.work.impl.b_2(11)
            } else if (SortedMap::class.java.isAssignableFrom(rawType)) {
                androidx.room.coroutines.a_2(12)
            } else if (type is ParameterizedType && !String::class.java
                    .isAssignableFrom(TypeReference.get(type.actualTypeArguments[0]).rawType)
            ) {
                androidx.work.impl.a_2(12)
            } else {
                androidx.work.impl.b_2(12)
            }
        }
        if (collectionConstructor != null) {
            return collectionConstructor
        }
        // This runs after the collection defaults, so List or Map interfaces are served above.
        // Only other interfaces and abstract classes reach it.
        val error = describeInstantiationError(rawType)
        if (error != null) {
            return FailingConstructor(error, 6)
        }
        // Unsafe allocation is used only when the verdict is ALLOW and useUnsafe (flag) is true.
        if (filterResult == w_2.ALLOW) {
            val unsafeConstructor: p_2
            if (flag) {
                unsafeConstructor = q4_2(rawType, 2)
            } else {
                val message = r_2.E(
                    "Unable to create instance of ", rawType,
                    "; usage of JDK Unsafe is disabled. Registering an InstanceCreator or a TypeAdapter for this type, adding a no-args constructor, or enabling usage of JDK Unsafe may fix this problem."
                )
                // A class with no declared constructors at all gets the extra shrinker hint.
                val fullMessage = if (rawType.declaredConstructors.size == 0) {
                    androidx.recyclerview.widget.j_2.C(
                        message,
                        " Or adjust your R8 configuration to keep the no-args constructor of the class."
                    )
                } else {
                    message
                }
                unsafeConstructor = FailingConstructor(fullMessage, 5)
            }
            return unsafeConstructor
        }
        val message = r_2.E(
            "Unable to create instance of ", rawType,
            "; ReflectionAccessFilter does not permit using reflection or Unsafe. Register an InstanceCreator or a TypeAdapter for this type or adjust the access filter to allow using reflection."
        )
        val blockedConstructor = com.google.gson.internal.f_2()
        blockedConstructor.a = message
        return blockedConstructor
    }

    /**
     * flag is debug mode, set by initialize. In debug mode, or when the value's source is 0, only
     * the local defaults map in secondary is read. A non-Boolean there gives defaultValue without
     * consulting the remote caches.
     */
    fun getBoolean(key: String?, defaultValue: Boolean): Boolean {
        if (key == null) {
            if (flag) {
                AppLog.logDebug(TAG, "RemoteConfig: Key is null!")
                return defaultValue
            }
        } else {
            if (flag) {
                AppLog.logDebug(TAG, "RemoteConfig: check Firebase: $key")
            }
            // getValue returns null when no client is set, so the result is then defaultValue.
            val remoteValue = getValue(key)
            if (remoteValue != null) {
                val source = remoteValue.source
                // Remote path: the activated cache is read first, then the defaults cache.
                // Listeners are notified only for activated hits. A value matching neither pattern
                // falls through. If neither cache has a boolean, the result is false, not
                // defaultValue.
                if (!flag && source != 0) {
                    val remoteConfig = primary as RemoteConfigClient?
                    if (remoteConfig != null) {
                        val handler = remoteConfig.handler
                        val falsePattern = ConfigGetter.FALSE_PATTERN
                        val truePattern = ConfigGetter.TRUE_PATTERN
                        val activated = handler.activatedCache
                        val value = ConfigGetter.getStringFromCache(activated, key)
                        if (value != null) {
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
                        ConfigGetter.logMissingValue(key, "Boolean")
                        return false
                    }
                } else {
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
                // Local map: a Long is returned as is, other numbers are truncated, and a numeric
                // String is parsed as a double and truncated ("12.9" gives 12, "1e3" gives 1000).
                // Any other value gives 0 without checking remote caches. A key absent from the
                // map falls through to the remote caches.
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
                            // JSONObject.getLong coerces numeric strings and truncates doubles. A
                            // missing or non-numeric value throws, and that is treated as absent.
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
                    ConfigGetter.logMissingValue(key, "Long")
                }
            }
        }
        // All misses, including a null key outside debug mode, end as 0. Debug mode only adds the
        // log line.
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
                // A non-String local value falls through to the remote caches instead of returning
                // "".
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
                return remoteConfig.handler.getValue(key)
            }
        }
        return null
    }

    fun initialize(ctx: Context?, rcl: RemoteConfigCallback?) {
        if (ctx == null) {
            AppLog.logDebug(TAG, "RemoteConfig: Context is null!")
            return
        }
        Calendar.getInstance().timeInMillis

        // Debug mode follows the debuggable flag of the application
        flag = (ctx.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0

        val defaults = RemoteDefaults.instance
        secondary = if (defaults != null) defaults.values as Map<*, *>? else null

        val instance = AppComponents.getInstance().get(RemoteConfigComponent::class.java) as RemoteConfigComponent
        val remoteConfig = instance.get("firebase")
        primary = remoteConfig

        if (remoteConfig != null) {
            // Requires RemoteDefaults.instance whenever a client exists, otherwise this throws. A
            // null value in the map also throws.
            val dc = (secondary as Map<*, *>?)!!
            val map = HashMap<String, String>()
            for (entry in dc.entries) {
                val value = entry.value
                if (value is ByteArray) {
                    // Byte arrays are decoded with the platform default charset. Every other value
                    // is stored via toString, so all defaults enter the container as strings.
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
                remoteConfig.defaultsCache.put(container).onSuccessTask(DirectRunner.INSTANCE, TaskStep(12))
            }
        }

        val configSettingsBuilder = FetchSettings(0)
        if (3600L < 0L) {
            throw IllegalArgumentException(
                r_2.A(
                    3600L,
                    "Minimum interval between fetches has to be a non-negative number. ", " is an invalid argument"
                )
            )
        }
        configSettingsBuilder.minimumFetchInterval = 3600L
        configSettingsBuilder.fetchTimeout = 10L
        val configSettings = FetchSettings(configSettingsBuilder)

        val settingsClient = primary as RemoteConfigClient?
        if (settingsClient != null) {
            Tasks.call(settingsClient.executor, SettingsCall(0, settingsClient, configSettings))
        }

        val fetchClient = primary as RemoteConfigClient?
        if (fetchClient != null) {
            val task = fetchClient.fetchAndActivate()
            if (task != null) {
                // The handler receives both the caller's callback and this instance. A null task
                // attaches nothing, and rcl is then never called from here.
                task.addOnCompleteListener(CompletionHandler(10, rcl, this))
            }
        }
    }

    /**
     * flag marks the receiver as registered. It is cleared after unregistering, so a second call
     * does nothing.
     */
    fun unregister() {
        val receiver = secondary as androidx.media3.exoplayer.a_2
        val context = primary as Context
        if (flag) {
            context.unregisterReceiver(receiver)
            flag = false
        }
    }

    /**
     * The advertising id is used only when tracking is not limited and the id is not all zeros.
     * Otherwise the stored id is cleared and the UserIdentity id is used.
     */
    override fun onAdvertisingIdReceived(advInfoInput: Any?) {
        val advInfo = advInfoInput as JSONObject?
        val adManager = secondary as PrineRelInitializer?
        try {
            var id = advInfo!!.optString("advId", "")
            val isLimitAdTrackingEnabled = advInfo.optBoolean("isLimitAdTrackingEnabled")
            val store = advInfo.optString("store")

            if (!isLimitAdTrackingEnabled && "00000000-0000-0000-0000-000000000000" != id) {
                // The id is persisted only when it differs from the saved one in primary. An empty
                // id falls back to UserIdentity without touching the store.
                if (id != null && id != "" && (primary as String) != id) {
                    val reportStore = RevenueReportStore.getInstance()
                    reportStore.putString("KEY_ADV_ID", id)
                    reportStore.advertisingId = id
                } else if (id == null || id == "") {
                    id = UserIdentity.getInstance().getId()
                }
            } else {
                val reportStore = RevenueReportStore.getInstance()
                reportStore.putString("KEY_ADV_ID", "")
                reportStore.advertisingId = ""
                id = UserIdentity.getInstance().getId()
            }
            if (!AdLog.isDebugEnabled()) {
                AdLog.info("To enable AMR tester mode use this id : $id ** store : $store ** isLimitAdTrackingEnabled : $isLimitAdTrackingEnabled")
            } else {
                AdLog.debug("Advertising info used in AMR -- id : $id ** store : $store ** isLimitAdTrackingEnabled : $isLimitAdTrackingEnabled")
            }

            // Any exception, including a null advInfo or adManager, is caught and printed.
            // Initialization is then left incomplete.
            adManager!!.setUserId(id, flag)
            adManager.completeInit()
            adManager.initialized = true
            InstallReceiver.setActive(false)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun toString(): String {
        return when (kind) {
            1 -> StringHelper.appendAndClose(
                StringBuilder().append(super.toString()).append("{numRequests=")
                    .append((primary as Set<*>).size).append(", isPaused="), flag, "}"
            )
            // Kind 3 gives the scheme, then "://", then the host. The path in secondary is not
            // included, and a null host prints "null".
            3 -> StringBuilder("http").append(if (flag) "s" else "").append("://").append(primary as String?).toString()
            10 -> (primary as Map<*, *>).toString()
            else -> super.toString()
        }
    }
}
