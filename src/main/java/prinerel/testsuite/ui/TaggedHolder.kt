/*
 * Holds one of many unrelated roles in a single class: the constructor fixes an integer kind and
 * fills three untyped slots, and each method casts those slots back to the types that its
 * constructor stored. A method called on an instance built for another role therefore fails with a
 * ClassCastException rather than doing anything useful. The roles include media track wrappers and
 * caption or metadata readers, a cue timeline, a cached locale list, callbacks for stored JSON
 * records, a push-message notification builder, serial task queues, reflective object creation,
 * builders with required-field checks, and a linked chain of name/value entries that toString
 * renders and g and h size and write. Some roles need calls in a set order, such as b before a, or
 * building the chain before it is walked.
 */
package prinerel.testsuite.ui

import android.animation.ValueAnimator
import android.app.ActivityManager
import android.app.KeyguardManager
import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Color
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.LocaleList
import android.os.SystemClock
import android.text.TextUtils
import android.util.Log
import android.util.SparseArray
import androidx.appcompat.widget.B1_2
import androidx.compose.runtime.a1
import androidx.core.app.NotificationCompat
import androidx.core.graphics.drawable.IconCompat
import prinerel.testsuite.ui.P_2
import prinerel.testsuite.ui.T_2
import prinerel.testsuite.ui.e_2
import prinerel.testsuite.ui.o_2
import prinerel.testsuite.ui.q_2
import prinerel.testsuite.ui.s
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.common.util.PlatformVersion
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.firebase.messaging.FirebaseMessagingService
import org.json.JSONException
import org.json.JSONObject
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.ObjectStreamClass
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.net.MalformedURLException
import java.net.URL
import java.util.ArrayDeque
import java.util.ArrayList
import java.util.Arrays
import java.util.Collections
import java.util.HashMap
import java.util.Locale
import java.util.WeakHashMap
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutionException
import java.util.concurrent.ExecutorService
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import java.util.concurrent.atomic.AtomicInteger

/**
 * Multi-purpose holder of three values; [kind] selects which behaviour the shared methods use.
 */
open class TaggedHolder : j.e_2, i5.a_2, j0.c_2, O1.p_2, q5.b_2, ob.a_2, l2.d_2, u2.B_2 {
    /**
     * Set once by the constructor and never changed; get, i, newInstance and toString branch on
     * it, and each method's casts only hold for the kinds whose constructors filled the slots with
     * matching types.
     */
    @JvmField
    val kind: Int

    /**
     * The meaning of first, second and third depends entirely on which constructor ran, so the
     * types each constructor stores here are what the methods below expect.
     */
    @JvmField
    var first: Any? = null

    @JvmField
    var second: Any? = null

    @JvmField
    var third: Any? = null

    /**
     * Leaves all three slots null; the string constructor uses this form with kind 2 to make the
     * empty head entry of a name/value chain.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    constructor(first: Any?, kind: Int, second: Any?, third: Any?) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * Kind 29 sets up m(): first keeps the given formats, and second gets one empty output slot
     * per format, which m() fills in the same order.
     */
    constructor(list: List<*>, kind: Int) {
        this.kind = kind
        when (kind) {
            29 -> {
                first = list
                second = arrayOfNulls<O1.G_2>(list.size)
                third = A2.q_2(com.calrira.locus.b_2(this, 29))
            }
            else -> {
                // For any other kind, two new lists are built next to the source list, so index i
                // of first, second and third all describe the same source element.
                third = list
                first = ArrayList<Any?>(list.size)
                second = ArrayList<Any?>(list.size)
                var i = 0
                while (i < list.size) {
                    val items = first as ArrayList<Any?>
                    val source: c5.d_2 = (list[i] as l3.j_2).b
                    items.add(g3.m_2(source.b))
                    val converter: k3.a_2 = (list[i] as l3.j_2).c
                    (second as ArrayList<Any?>).add(converter.a())
                    i++
                }
            }
        }
    }

    /**
     * Kind 5 keeps the loader and cache and starts with an empty ConcurrentHashMap in third, so
     * several threads can share it.
     */
    constructor(loader: kotlin.reflect.jvm.internal.impl.load.kotlin.l_2, cache: E7.c_2) {
        kind = 5
        first = loader
        second = cache
        third = ConcurrentHashMap<Any, Any>()
    }

    /**
     * Kind 26 cue timeline: second stores each cue's two times as a pair at 2i and 2i+1, and third
     * holds all those times sorted. For example, cues (0, 5) and (3, 8) give second [0, 5, 3, 8]
     * and third [0, 3, 5, 8].
     */
    constructor(list: ArrayList<*>) {
        kind = 26
        first = Collections.unmodifiableList(ArrayList(list))
        second = LongArray(list.size * 2)
        for (i in 0 until list.size) {
            val cueInfo = list[i] as t2.c_2
            val times = second as LongArray
            times[i * 2] = cueInfo.b
            times[i * 2 + 1] = cueInfo.c
        }
        val times = second as LongArray
        // A sorted copy keeps second grouped by cue for getCues, while the event-time methods read
        // the ascending third.
        val sorted = Arrays.copyOf(times, times.size)
        third = sorted
        Arrays.sort(sorted)
    }

    /**
     * Kinds 7 and 22 build a task queue with an executor for i(); kind 10 makes the lock object
     * used by c(); kind 12 makes three weak maps; any other kind makes the list and shared
     * listener used by j().
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            7 -> {
                second = ArrayDeque<Any>()
                third = null
                // One core thread, at most one thread and an unbounded queue mean tasks handed to
                // this executor run one at a time, in the order they were submitted.
                first = ThreadPoolExecutor(1,
                    1,
                    1L,
                    TimeUnit.SECONDS,
                    LinkedBlockingQueue<Runnable>())
            }
            10 -> third = androidx.work.impl.a_2(18)
            12 -> {
                // WeakHashMap holds its keys weakly, so entries vanish once nothing else refers to
                // the key objects.
                first = WeakHashMap<Any, Any>()
                second = WeakHashMap<Any, Any>()
                third = WeakHashMap<Any, Any>()
            }
            22 -> {
                second = ArrayDeque<Any>()
                third = null
                first = ThreadPoolExecutor(1,
                    1,
                    1L,
                    TimeUnit.SECONDS,
                    LinkedBlockingQueue<Runnable>())
            }
            else -> {
                first = ArrayList<Any>()
                second = null
                third = E5.a_2(this, 5)
            }
        }
    }

    /**
     * Looks up the private static ObjectStreamClass.newInstance and getConstructorId once, so that
     * newInstance() can later create instances of cls by reflection. Kind 24 uses the long-typed
     * id and any other kind the int-typed one. Every reflection failure is rethrown wrapped by
     * nb.a_2.
     */
    constructor(cls: Class<*>, kind: Int) {
        this.kind = kind
        when (kind) {
            24 -> {
                first = cls
                try {
                    val declaredMethod =
                        ObjectStreamClass::class.java.getDeclaredMethod("newInstance",
                            Class::class.java, java.lang.Long.TYPE)
                    declaredMethod.isAccessible = true
                    second = declaredMethod
                } catch (e: RuntimeException) {
                    throw nb.a_2(e)
                } catch (e: NoSuchMethodException) {
                    throw nb.a_2(e)
                }
                try {
                    val idMethod =
                        ObjectStreamClass::class.java.getDeclaredMethod("getConstructorId",
                            Class::class.java)
                    idMethod.isAccessible = true
                    // getConstructorId is static, so it is invoked with a null receiver, and the
                    // id is looked up for Object rather than for cls.
                    third = idMethod.invoke(null, Any::class.java) as Long?
                } catch (e: RuntimeException) {
                    throw nb.a_2(e)
                } catch (e: NoSuchMethodException) {
                    throw nb.a_2(e)
                } catch (e: IllegalAccessException) {
                    throw nb.a_2(e)
                } catch (e: InvocationTargetException) {
                    throw nb.a_2(e)
                }
            }
            else -> {
                first = cls
                try {
                    val declaredMethod = ObjectStreamClass::class.java.getDeclaredMethod("newInstance",
                        Class::class.java,
                        java.lang.Integer.TYPE)
                    declaredMethod.isAccessible = true
                    second = declaredMethod
                } catch (e: RuntimeException) {
                    throw nb.a_2(e)
                } catch (e: NoSuchMethodException) {
                    throw nb.a_2(e)
                }
                try {
                    val idMethod =
                        ObjectStreamClass::class.java.getDeclaredMethod("getConstructorId",
                            Class::class.java)
                    idMethod.isAccessible = true
                    // Same lookup as for kind 24, but the id is cast to Int to match the int-typed
                    // newInstance found above.
                    third = idMethod.invoke(null, Any::class.java) as Int?
                } catch (e: RuntimeException) {
                    throw nb.a_2(e)
                } catch (e: NoSuchMethodException) {
                    throw nb.a_2(e)
                } catch (e: IllegalAccessException) {
                    throw nb.a_2(e)
                } catch (e: InvocationTargetException) {
                    throw nb.a_2(e)
                }
            }
        }
    }

    /**
     * Kind 13 only stores its arguments; no method in this class reads them.
     */
    constructor(argumentRange: V9.g_2, methods: Array<Method?>?, method: Method?) {
        kind = 13
        first = argumentRange
        second = methods
        third = method
    }

    /**
     * Kind 16 wraps an output for track(): first is the real output, second the factory for
     * caption wrappers, and third caches one wrapper per track id.
     */
    constructor(output: O1.p_2, factory: l2.h_2) {
        kind = 16
        first = output
        second = factory
        third = SparseArray<l2.l_2>()
    }

    /**
     * Kind 4 builds notifications in o(): first runs the image download, second is the service
     * used as the Context, and third holds the message parameters.
     */
    constructor(service: FirebaseMessagingService, params: V2.j_2, executor: ExecutorService) {
        kind = 4
        first = executor
        second = service
        third = params
    }

    /**
     * Kind 14 stores a classifier, its arguments and an optional outer holder that may form a
     * chain.
     */
    constructor(
        classifierDescriptor: kotlin.reflect.jvm.internal.impl.descriptors.k_2,
        arguments: List<*>,
        outer: TaggedHolder?
    ) {
        kind = 14
        first = classifierDescriptor
        second = arguments
        third = outer
    }

    /**
     * Kind 19 keeps the text as-is; kind 28 turns the text into the MIME type of a format for a()
     * and b(); any other kind starts a name/value chain named by the text.
     */
    constructor(text: String, kind: Int) {
        this.kind = kind
        when (kind) {
            19 -> first = text
            28 -> {
                val builder = androidx.media3.common.l_2()
                builder.m = androidx.media3.common.A_2.l(text)
                first = androidx.media3.common.m_2(builder)
            }
            else -> {
                // head of the linked name/value entries rendered by toString
                val head = TaggedHolder(2, false)
                second = head
                third = head
                first = text
            }
        }
    }

    /**
     * Kind 0 record callback: first is the JSON record being sent, third tracks the outstanding
     * requests, and second, which may be null, gives the store whose completed records are flushed
     * when the last request finishes.
     */
    constructor(tracker: T_2, record: JSONObject, holder: s?) {
        kind = 0
        third = tracker
        first = record
        second = holder
    }

    /**
     * Kind 15 keeps the module list, the visible-internals set and the direct expected-by set; the
     * last argument is not stored.
     */
    constructor(
        modules: List<*>?,
        modulesWhoseInternalsAreVisible: kotlin.collections.z_2,
        directExpectedByDependencies: kotlin.collections.x_2,
        allExpectedByDependencies: kotlin.collections.z_2
    ) {
        kind = 15
        first = modules
        second = modulesWhoseInternalsAreVisible
        third = directExpectedByDependencies
    }

    /**
     * Kind 11 chain node: third captures node.a at creation, so that r() can later detect a change
     * by comparing identities.
     */
    constructor(node: h0.q_2, parent: TaggedHolder?) {
        kind = 11
        first = node
        second = parent
        third = node.a
    }

    /**
     * Requires b() to have run first, because the adjuster in second and the track in third are
     * only set there.
     */
    override fun a(data: r1.o_2) {
        r1.b_2.j(second as r1.t_2?)
        val adjuster = second as r1.t_2
        // Reads the adjuster under its own lock, so its offset and the value added to it are read
        // together. If the offset equals the sentinel -9223372036854775807, adjuster.d() supplies
        // the time instead.
        val timeUs: Long = synchronized(adjuster) {
            val offset = adjuster.c
            if (offset != -9223372036854775807L) offset + adjuster.b else adjuster.d()
        }
        val subsampleOffset = (second as r1.t_2).e()
        // When either value is the sentinel, the sample is dropped and nothing is written to the
        // track.
        if (timeUs != -9223372036854775807L && subsampleOffset != -9223372036854775807L) {
            val format = first as androidx.media3.common.m_2
            // A changed offset rebuilds the format with the new value in r and sends it to the
            // track before the sample, so the track gets the new format before any data that uses
            // it.
            if (subsampleOffset != format.s) {
                val builder = format.a()
                builder.r = subsampleOffset
                val updated = androidx.media3.common.m_2(builder)
                first = updated
                (third as O1.G_2).a(updated)
            }
            // Writes the sample bytes with f, then describes the sample with e at timeUs, with its
            // size and offset 0.
            val size = data.a()
            (third as O1.G_2).f(size, data)
            (third as O1.G_2).e(timeUs, 1, size, 0, null)
        }
    }

    /**
     * Stores the adjuster and opens a type-5 track under the generated id, then announces the
     * format that the constructor built from the text.
     */
    override fun b(adjuster: r1.t_2, output: O1.p_2, idGenerator: u2.F_2) {
        second = adjuster
        idGenerator.a()
        idGenerator.b()
        val track = output.track(idGenerator.d, 5)
        third = track
        track.a(first as androidx.media3.common.m_2)
    }

    /**
     * Rebuilds the j0.b_2 list only when the current LocaleList is a different object from the
     * cached one. An equal but newly created LocaleList still causes a rebuild, because the check
     * uses identity.
     */
    override fun c(): j0.b_2 {
        val locales = com.google.common.collect.U_2.c()
        // The lock object from the kind-10 constructor makes sure the cached list and its key in
        // first are always replaced together.
        return synchronized(third as androidx.work.impl.a_2) {
            val cached = second as j0.b_2?
            if (cached == null || locales !== first as LocaleList?) {
                val size: Int = com.google.common.collect.U_2.b(locales)
                val items = ArrayList<j0.a_2>(size)
                var i = 0
                while (i < size) {
                    items.add(j0.a_2(locales.get(i)))
                    i++
                }
                val result = j0.b_2(items)
                first = locales
                second = result
                result
            } else {
                cached
            }
        }
    }

    /**
     * Failure callback of a record request. It counts the request as done, flushes completed
     * records exactly as s0 does, and then handles rejected data.
     */
    override fun d(message: String?, e: Exception?) {
        val record = first as JSONObject
        val tracker = third as T_2
        // tracker.a counts the outstanding requests; only the call that brings it to zero starts a
        // flush.
        if (--tracker.a == 0) {
            val holder = second as s?
            if (holder != null) {
                val pending = holder.b as T_2
                // pending.b counts flush sends still in flight; a flush starts only when none are
                // pending, and each send started below adds one.
                if (pending.b <= 0) {
                    val records = pending.e
                    if (records != null && records.size > 0) {
                        synchronized(pending.d_3) {
                            // keySource must be at least 16 characters long, because substring(0,
                            // 16) throws otherwise, and only JSONException is caught here.
                            val keySource = e_2.f().c_4.c_4.a().j
                            try {
                                for (id in pending.e.keys) {
                                    val item = JSONObject(pending.e[id] as String)
                                    // Only records marked show_sent that carry a completeTimestamp
                                    // are sent. Their JSON is passed through h6.b_2.g with the
                                    // first 16 characters of keySource, and the result is wrapped
                                    // as the data field of the payload.
                                    if (item.getString("status") == "show_sent"
                                        && item.has("completeTimestamp")) {
                                        val payload = arrayOf("{\"data\" : \"" + h6.b_2.g("{\"adUniqueId\": \""
                                                + item.getString("adUniqueId") + "\", \"completeTimestamp\": "
                                                + item.getLong("completeTimestamp") + ",\"sendTimestamp\": "
                                                + q_2.e().b() / 1000L + "}", keySource.substring(0, 16), h6.b_2.j(), true)
                                                + "\"}")
                                        pending.b++
                                        d.d_2(d.c_2.SSV_COMPLETE, "", o_2(4, pending, item)).d(payload)
                                    }
                                }
                            } catch (e2: JSONException) {
                                e2.printStackTrace()
                            }
                        }
                    }
                }
            }
        }
        // Only a k.t_2 error with server code 400 or 406 changes the record: it is marked
        // data_error and written back into tracker.e under its adUniqueId. Any other error leaves
        // the record unchanged.
        if (e is k.t_2) {
            val code = e.ServerResponseCode
            if (code == 400 || code == 406) {
                try {
                    P_2.m().s(record.getString("adUniqueId"))
                    record.put("status", "data_error")
                    tracker.e.put(record.getString("adUniqueId"), record.toString())
                    return
                } catch (e3: Exception) {
                    e3.printStackTrace()
                    return
                }
            }
        }
    }

    /**
     * Seek maps and the end-of-tracks signal go straight to the wrapped output; only track() adds
     * anything of its own.
     */
    override fun e(seekMap: O1.A_2) {
        (first as O1.p_2).e(seekMap)
    }

    override fun endTracks() {
        (first as O1.p_2).endTracks()
    }

    /**
     * Locale.forLanguageTag does not throw on a malformed tag; it gives a locale whose tag is
     * "und". For example, "en_US" fails because of the underscore, is logged, and is still
     * returned as the undetermined locale.
     */
    override fun f(languageTag: String): java.util.Locale {
        val forLanguageTag = java.util.Locale.forLanguageTag(languageTag)
        if (forLanguageTag.toLanguageTag() == "und") {
            Log.e("Locale",
                "The language tag $languageTag is not well-formed. Locale is resolved to Undetermined. Note that underscore '_' is not a valid subtag delimiter and must be replaced with '-'.")
        }
        return forLanguageTag
    }

    /** Returns the total size of this entry chain; each entry adds six bytes of header. */
    fun g(table: mb.b_2): Int {
        // Walks the same chain as h, in the same order, and calls table.O on each name just as h
        // does. For example, entries holding 10 and 0 bytes give 16 + 6 = 22.
        var size = 0
        var entry: TaggedHolder? = this
        while (entry != null) {
            table.O(entry.first as String)
            size += (entry.second as ByteArray).size + 6
            entry = entry.third as TaggedHolder?
        }
        return size
    }

    /**
     * Kind 21 builds o5.q_2 from its three providers plus new w6.c_2 and w3.i_2 objects; any other
     * kind builds u5.c_2 from a Context, v5.d_2 and u5.a_2 that it pulls from its slots. A new
     * object is created on every call.
     */
    override fun get(): Any {
        when (kind) {
            21 -> {
                return o5.q_2(
                    w6.c_2(), w3.i_2(),
                    (first as Bb.d_2).get() as t5.b_2,
                    (second as B1_2).get() as u5.g_2,
                    (third as b3.n_2).get() as u5.h_2)
            }
            else -> {
                return u5.c_2(
                    (first as A9.a_2).get() as Context,
                    (second as A9.a_2).get() as v5.d_2,
                    (third as androidx.work.impl.a_2).get() as u5.a_2)
            }
        }
    }

    /**
     * A cue is active when its start is at or before timeUs and timeUs is before its end. For
     * example, a cue stored as (0, 2000) is active at 1000 but not at 2000.
     */
    override fun getCues(timeUs: Long): List<q1.b_2> {
        val cueInfos = first as List<*>
        val result = ArrayList<q1.b_2>()
        val positioned = ArrayList<t2.c_2>()
        var i = 0
        while (i < cueInfos.size) {
            val times = second as LongArray
            var index = i * 2
            if (times[index] <= timeUs) {
                index++
                if (timeUs < times[index]) {
                    val cueInfo = cueInfos[i] as t2.c_2
                    val cue = cueInfo.a
                    // Cues whose e equals -3.4028235E38f are set aside and given positions below;
                    // the other active cues are returned unchanged.
                    if (cue.e == -3.4028235E38f) {
                        positioned.add(cueInfo)
                    } else {
                        result.add(cue)
                    }
                }
            }
            i++
        }
        // After sorting with E6.a_2(25), the set-aside cues are rebuilt with e set to -1, -2, -3
        // and so on in sorted order, and f set to 1.
        Collections.sort(positioned, E6.a_2(25))
        for (position in positioned.indices) {
            val builder = positioned[position].a.a()
            builder.e = -1 - position
            builder.f = 1
            result.add(builder.a())
        }
        return result
    }

    /**
     * Indexes the sorted time array from the kind-26 constructor; r1.b_2.d checks that the index
     * is in range before the read.
     */
    override fun getEventTime(index: Int): Long {
        val times = third as LongArray
        r1.b_2.d(index >= 0)
        r1.b_2.d(index < times.size)
        return times[index]
    }

    override fun getEventTimeCount(): Int {
        return (third as LongArray).size
    }

    /**
     * Returns -1 when r1.u_2.a gives an index past the last event time.
     */
    override fun getNextEventTimeIndex(timeUs: Long): Int {
        val times = third as LongArray
        val index = r1.u_2.a(times, timeUs, false)
        return if (index < times.size) index else -1
    }

    /**
     * Writes each entry in chain order as the id from table.O for its name, then the byte length,
     * then the bytes themselves. g must be asked for the size of the same chain, because it adds
     * the same per-entry overhead.
     */
    fun h(table: mb.b_2, out: A6.n_2) {
        var entry: TaggedHolder? = this
        while (true) {
            val current = entry
            if (current == null) {
                return
            }
            val byteArray = current.second as ByteArray
            val length = byteArray.size
            out.i(table.O(current.first as String))
            out.g(length)
            out.f(0, length, byteArray)
            entry = current.third as TaggedHolder?
        }
    }

    /** Starts the next queued task, if any, on the single-thread executor. */
    fun i() {
        // third records the task now running and becomes null once the queue is empty. A task
        // started here runs on the executor's single thread.
        when (kind) {
            7 -> {
                val task = (second as ArrayDeque<*>).poll() as f8.a_2?
                third = task
                if (task != null) {
                    task.executeOnExecutor(first as ThreadPoolExecutor)
                }
            }
            else -> {
                val task = (second as ArrayDeque<*>).poll() as p8.a_2?
                third = task
                if (task != null) {
                    task.executeOnExecutor(first as ThreadPoolExecutor)
                }
            }
        }
    }

    /**
     * Each animator gets the same listener from third, created with this holder in the default
     * constructor, and the states-animator pair is kept in first.
     */
    fun j(states: IntArray, animator: ValueAnimator) {
        val tuple = androidx.room.coroutines.a_2(states, animator)
        animator.addListener(third as E5.a_2)
        (first as ArrayList<Any?>).add(tuple)
    }

    /**
     * Builds l7.b_2 from the string, long and l7.f_2 held in the three slots, any of which may be
     * null.
     */
    fun k(): l7.b_2 {
        if (!"".isEmpty()) {
            throw IllegalStateException("Missing required properties:" + "")
        }
        return l7.b_2(first as String?, second as Long?, third as l7.f_2?)
    }

    /**
     * first and third are required while second is optional. With both missing, the message is
     * "Missing required properties: backendName priority".
     */
    fun l(): o5.i_2 {
        var missing: String
        if ((first as String?) == null) {
            missing = " backendName"
        } else {
            missing = ""
        }
        if ((third as l5.d_2?) == null) {
            missing = missing + " priority"
        }
        if (!missing.isEmpty()) {
            throw IllegalStateException("Missing required properties:" + missing)
        }
        return o5.i_2(first as String?, second as ByteArray?, third as l5.d_2?)
    }

    /**
     * Opens one type-3 track per format from the kind-29 constructor and stores it at the same
     * index in second.
     */
    fun m(output: O1.p_2, idGenerator: u2.F_2) {
        val outputs = second as Array<O1.G_2?>
        for (i in outputs.indices) {
            idGenerator.a()
            idGenerator.b()
            val track = output.track(idGenerator.d, 3)
            val format = (first as List<*>)[i] as androidx.media3.common.m_2
            val mimeType = format.n
            // Only CEA-608 and CEA-708 MIME types pass; r1.b_2.c receives the message and the
            // result of this check.
            val valid = "application/cea-608" == mimeType || "application/cea-708" == mimeType
            r1.b_2.c("Invalid closed caption MIME type provided: " + mimeType, valid)
            var id = format.a
            // A format without an id takes idGenerator.e after b() is called again, so each
            // unnamed track still gets an id.
            if (id == null) {
                idGenerator.b()
                id = idGenerator.e
            }
            // The new format copies only the id, the MIME type and fields e, d, H and q from the
            // given format.
            val builder = androidx.media3.common.l_2()
            builder.a = id
            builder.m = androidx.media3.common.A_2.l(mimeType)
            builder.e = format.e
            builder.d = format.d
            builder.G = format.H
            builder.p = format.q
            track.a(androidx.media3.common.m_2(builder))
            outputs[i] = track
        }
    }

    /**
     * A null value writes nothing. The encoder is looked up by the value's exact runtime class, so
     * a subclass without its own entry throws b7.b_2 even when its parent class has an encoder.
     */
    @Throws(IOException::class)
    fun n(value: Any?, stream: ByteArrayOutputStream) {
        val encoders = first as HashMap<*, *>
        val context = e7.g_2(stream, encoders, second as HashMap<*, *>, third as b7.d_2?)
        if (value == null) {
            return
        }
        val encoder: b7.a_2? = encoders[value.javaClass] as b7.d_2?
        if (encoder == null) {
            throw b7.b_2("No encoder for " + value.javaClass.toString())
        }
        encoder.a(value, context)
    }

    /**
     * Kind 23 passes the Int id found by the constructor's else branch; any other kind passes the
     * Long id, which matches an instance built with kind 24. The result is cast to the stored
     * class, and any failure is wrapped by nb.a_2.
     */
    override fun newInstance(): Any? {
        when (kind) {
            23 -> try {
                val cls = first as Class<*>
                return cls.cast((second as Method).invoke(null, cls, third as Int?))
            } catch (e: Exception) {
                throw nb.a_2(e)
            }
            else -> try {
                val cls = first as Class<*>
                return cls.cast((second as Method).invoke(null, cls, third as Long?))
            } catch (e: Exception) {
                throw nb.a_2(e)
            }
        }
    }

    /** Builds and posts the notification; returns false when the app is in the foreground. */
    fun o(): Boolean {
        // A message flagged gcm.n.noui counts as handled without showing anything.
        if ((third as V2.j_2).q("gcm.n.noui")) {
            return true
        }
        val service: Context = second as FirebaseMessagingService
        // The foreground check runs only when the keyguard is not restricting input, so on a
        // locked screen the notification is always built.
        if (!(service.getSystemService("keyguard") as KeyguardManager).inKeyguardRestrictedInputMode()) {
            if (!PlatformVersion.isAtLeastLollipop()) {
                SystemClock.sleep(10L)
            }
            val myPid = android.os.Process.myPid()
            val runningAppProcesses = (service.getSystemService("activity") as ActivityManager)
                .runningAppProcesses
            if (runningAppProcesses != null) {
                for (info in runningAppProcesses) {
                    if (info.pid == myPid) {
                        // Only this process's own entry is checked, and the loop stops at it. An
                        // importance of 100 makes the method return false before anything is
                        // built.
                        if (info.importance == 100) {
                            return false
                        }
                        break
                    }
                }
            }
        }
        // The image download starts before the notification is built, so it runs on the executor
        // while the rest is assembled; a bad URL only skips the image.
        val imageUrl = (third as V2.j_2).y("gcm.n.image")
        val download: com.google.firebase.messaging.l_2? = if (!TextUtils.isEmpty(imageUrl)) {
            try {
                com.google.firebase.messaging.l_2(URL(imageUrl))
            } catch (e: MalformedURLException) {
                Log.w("FirebaseMessaging", "Not downloading image, bad URL: " + imageUrl)
                null
            }
        } else {
            null
        }
        if (download != null) {
            val executor = first as ExecutorService
            val source = TaskCompletionSource<Bitmap>()
            download.b = executor.submit(androidx.work.impl.utils.c_2(25, download, source))
            download.c = source.task
        }
        val context: Context = second as FirebaseMessagingService
        val params = third as V2.j_2
        val packageManager = context.packageManager
        val packageName = context.packageName
        var appMetaData: Bundle? = null
        try {
            val applicationInfo: ApplicationInfo? = packageManager.getApplicationInfo(packageName, 128)
            if (applicationInfo != null) {
                appMetaData = applicationInfo.metaData
            }
        } catch (e: PackageManager.NameNotFoundException) {
            Log.w("FirebaseMessaging", "Couldn't get own application info: " + e)
        }
        // Bundle.EMPTY stands in when the app info or its metadata is missing, so the manifest
        // lookups below read defaults instead of failing on null.
        val metaData: Bundle = appMetaData ?: Bundle.EMPTY
        val requestedChannel = params.y("gcm.n.android_channel_id")
        val channelId: String? = run channel@{
            // Channels are chosen only on API 26 and up, and only for apps that target 26 or
            // higher. The order is the requested channel if it exists, then the manifest default
            // if it exists, then the fallback channel, which is created when A() finds none.
            if (Build.VERSION.SDK_INT >= 26) {
                try {
                    if (context.packageManager.getApplicationInfo(context.packageName, 0).targetSdkVersion < 26) {
                        return@channel null
                    }
                } catch (e: PackageManager.NameNotFoundException) {
                    return@channel null
                }
                val notificationManager = context.getSystemService(NotificationManager::class.java)
                if (!TextUtils.isEmpty(requestedChannel)) {
                    if (notificationManager.getNotificationChannel(requestedChannel) != null) {
                        return@channel requestedChannel
                    }
                    Log.w("FirebaseMessaging",
                        "Notification Channel requested (" + requestedChannel
                                + ") has not been created by the app. Manifest configuration, or default, value will be used.")
                }
                val defaultChannel = metaData.getString("com.google.firebase.messaging.default_notification_channel_id")
                if (!TextUtils.isEmpty(defaultChannel)) {
                    if (notificationManager.getNotificationChannel(defaultChannel) != null) {
                        return@channel defaultChannel
                    }
                    Log.w("FirebaseMessaging",
                        "Notification Channel set in AndroidManifest.xml has not been created by the app. Default value will be used.")
                } else {
                    Log.w("FirebaseMessaging",
                        "Missing Default Notification Channel metadata in AndroidManifest. Default value will be used.")
                }
                if (com.google.android.gms.ads.internal.util.a_2.A(notificationManager) == null) {
                    val labelId = context.resources
                        .getIdentifier("fcm_fallback_notification_channel_label", "string",
                            context.packageName)
                    val label: String
                    if (labelId == 0) {
                        Log.e("FirebaseMessaging",
                            "String resource \"fcm_fallback_notification_channel_label\" is not found. Using default string channel name.")
                        label = "Misc"
                    } else {
                        label = context.getString(labelId)
                    }
                    notificationManager.createNotificationChannel(com.google.android.gms.ads.internal.util.a_2.B(label))
                }
                return@channel "fcm_fallback_notification_channel"
            }
            null
        }
        // All PendingIntents share this counter, so each gets a new request code and does not
        // replace one made for an earlier notification.
        val requestCodes: AtomicInteger = com.google.firebase.messaging.e_2.a
        val appPackage = context.packageName
        val resources = context.resources
        val appPackageManager = context.packageManager
        val builder = z0.A_2(context, channelId)
        val title = params.x(appPackage, resources, "gcm.n.title")
        if (!TextUtils.isEmpty(title)) {
            builder.e = z0.A_2.b(title)
        }
        val body = params.x(appPackage, resources, "gcm.n.body")
        if (!TextUtils.isEmpty(body)) {
            builder.f = z0.A_2.b(body)
            val bigText = z0.u_2()
            bigText.b = z0.A_2.b(body)
            builder.d(bigText)
        }
        val iconName = params.y("gcm.n.icon")
        // Icon order: the named drawable, then the named mipmap, then the manifest default, then
        // the app's own icon, then the system default. Each candidate must be non-zero and pass
        // e_2.a.
        val icon: Int = run icon@{
            if (!TextUtils.isEmpty(iconName)) {
                var id = resources.getIdentifier(iconName, "drawable", appPackage)
                if (id != 0 && com.google.firebase.messaging.e_2.a(resources, id)) {
                    return@icon id
                }
                id = resources.getIdentifier(iconName, "mipmap", appPackage)
                if (id != 0 && com.google.firebase.messaging.e_2.a(resources, id)) {
                    return@icon id
                }
                Log.w("FirebaseMessaging", "Icon resource " + iconName + " not found. Notification will use default icon.")
            }
            var id = metaData.getInt("com.google.firebase.messaging.default_notification_icon", 0)
            if (id == 0 || !com.google.firebase.messaging.e_2.a(resources, id)) {
                try {
                    id = appPackageManager.getApplicationInfo(appPackage, 0).icon
                } catch (e: PackageManager.NameNotFoundException) {
                    Log.w("FirebaseMessaging", "Couldn't get own application info: " + e)
                }
            }
            if (id == 0 || !com.google.firebase.messaging.e_2.a(resources, id)) {
                id = android.R.drawable.sym_def_app_icon
            }
            id
        }
        builder.s.icon = icon
        // gcm.n.sound2 wins over gcm.n.sound. A value of "default", or a name with no raw
        // resource, uses RingtoneManager's default URI instead of a file in the package.
        var sound = params.y("gcm.n.sound2")
        if (TextUtils.isEmpty(sound)) {
            sound = params.y("gcm.n.sound")
        }
        val soundUri: Uri?
        if (TextUtils.isEmpty(sound)) {
            soundUri = null
        } else if ("default" != sound && resources.getIdentifier(sound, "raw", appPackage) != 0) {
            soundUri = Uri.parse("android.resource://" + appPackage + "/raw/" + sound)
        } else {
            soundUri = RingtoneManager.getDefaultUri(2)
        }
        if (soundUri != null) {
            val notification: Notification = builder.s
            notification.sound = soundUri
            notification.audioStreamType = -1
            notification.audioAttributes = z0.z_2.a(z0.z_2.d(z0.z_2.c(z0.z_2.b(), 4), 5))
        }
        val clickAction = params.y("gcm.n.click_action")
        val intent: Intent?
        if (!TextUtils.isEmpty(clickAction)) {
            val actionIntent = Intent(clickAction)
            actionIntent.setPackage(appPackage)
            actionIntent.setFlags(268435456)
            intent = actionIntent
        } else {
            var link = params.y("gcm.n.link_android")
            if (TextUtils.isEmpty(link)) {
                link = params.y("gcm.n.link")
            }
            val linkUri: Uri?
            if (!TextUtils.isEmpty(link)) {
                linkUri = Uri.parse(link)
            } else {
                linkUri = null
            }
            if (linkUri != null) {
                val viewIntent = Intent("android.intent.action.VIEW")
                viewIntent.setPackage(appPackage)
                viewIntent.setData(linkUri)
                intent = viewIntent
            } else {
                intent = appPackageManager.getLaunchIntentForPackage(appPackage)
                if (intent == null) {
                    Log.w("FirebaseMessaging", "No activity found to launch app")
                }
            }
        }
        val contentIntent: PendingIntent?
        if (intent == null) {
            contentIntent = null
        } else {
            intent.addFlags(67108864)
            val data = params.a as Bundle
            val extras = Bundle(data)
            // Only keys starting with google.c., gcm.n. or gcm.notification. are removed, so every
            // other data field reaches the opened activity as an extra.
            for (key in data.keySet()) {
                if (!key.startsWith("google.c.") && !key.startsWith("gcm.n.") && !key.startsWith("gcm.notification.")) {
                    continue
                }
                extras.remove(key)
            }
            intent.putExtras(extras)
            if (params.q("google.c.a.e")) {
                intent.putExtra("gcm.n.analytics_data", params.E())
            }
            contentIntent = PendingIntent.getActivity(context, requestCodes.incrementAndGet(), intent, 1140850688)
        }
        builder.g = contentIntent
        val deleteIntent: PendingIntent?
        if (!params.q("google.c.a.e")) {
            deleteIntent = null
        } else {
            val dismissIntent = Intent("com.google.firebase.messaging.NOTIFICATION_DISMISS").putExtras(params.E())
            deleteIntent = PendingIntent.getBroadcast(context, requestCodes.incrementAndGet(),
                Intent("com.google.android.c2dm.intent.RECEIVE").setPackage(context.packageName)
                    .putExtra("wrapped_intent", dismissIntent), 1140850688)
        }
        if (deleteIntent != null) {
            builder.s.deleteIntent = deleteIntent
        }
        val colorValue = params.y("gcm.n.color")
        // An invalid color string is logged and falls through to the manifest color; a missing
        // color resource gives null, and the builder keeps its default color.
        val color: Int? = run color@{
            if (!TextUtils.isEmpty(colorValue)) {
                try {
                    return@color Color.parseColor(colorValue)
                } catch (e: IllegalArgumentException) {
                    Log.w("FirebaseMessaging", "Color is invalid: " + colorValue + ". Notification will use default color.")
                }
            }
            val colorRes = metaData.getInt("com.google.firebase.messaging.default_notification_color", 0)
            if (colorRes != 0) {
                try {
                    context.getColor(colorRes)
                } catch (e: Resources.NotFoundException) {
                    Log.w("FirebaseMessaging", "Cannot find the color resource referenced in AndroidManifest.")
                    null
                }
            } else {
                null
            }
        }
        if (color != null) {
            builder.o = color
        }
        builder.c(!params.q("gcm.n.sticky"))
        builder.m = params.q("gcm.n.local_only")
        val ticker = params.y("gcm.n.ticker")
        if (ticker != null) {
            builder.s.tickerText = z0.A_2.b(ticker)
        }
        var priority: Int? = params.r("gcm.n.notification_priority")
        if (priority != null) {
            // Priority must be in -2..2, visibility in -1..1 and count 0 or more; values outside
            // these ranges are logged and skipped. For example, a priority of 3 is not set.
            if (priority < -2 || priority > 2) {
                Log.w("FirebaseMessaging",
                    "notificationPriority is invalid " + priority + ". Skipping setting notificationPriority.")
                priority = null
            }
        }
        if (priority != null) {
            builder.j = priority
        }
        var visibility: Int? = params.r("gcm.n.visibility")
        if (visibility != null) {
            if (visibility < -1 || visibility > 1) {
                Log.w("NotificationParams", "visibility is invalid: " + visibility + ". Skipping setting visibility.")
                visibility = null
            }
        }
        if (visibility != null) {
            builder.p = visibility
        }
        var count: Int? = params.r("gcm.n.notification_count")
        if (count != null) {
            if (count < 0) {
                Log.w("FirebaseMessaging",
                    "notificationCount is invalid: " + count + ". Skipping setting notificationCount.")
                count = null
            }
        }
        if (count != null) {
            builder.i = count
        }
        val eventTime: Long? = params.w()
        if (eventTime != null) {
            builder.k = true
            builder.s.`when` = eventTime
        }
        val vibrate: LongArray? = params.z()
        if (vibrate != null) {
            builder.s.vibrate = vibrate
        }
        val lights: IntArray? = params.t()
        if (lights != null) {
            val argb = lights[0]
            val onMs = lights[1]
            val offMs = lights[2]
            val notification: Notification = builder.s
            notification.ledARGB = argb
            notification.ledOnMS = onMs
            notification.ledOffMS = offMs
            // Flag bit 1 is set only when both the on and off times are non-zero; all other flag
            // bits are kept.
            notification.flags = (if (onMs != 0 && offMs != 0) 1 else 0) or (1.inv() and notification.flags)
        }
        // Bit values: sound 1, vibration 2, lights 4. For example, sound with lights gives 5, and
        // the lights bit also forces flag bit 1.
        var defaults = if (params.q("gcm.n.default_sound")) 1 else 0
        if (params.q("gcm.n.default_vibrate_timings")) {
            defaults = defaults or 2
        }
        if (params.q("gcm.n.default_light_settings")) {
            defaults = defaults or 4
        }
        val notification: Notification = builder.s
        notification.defaults = defaults
        if ((defaults and 4) != 0) {
            notification.flags = notification.flags or 1
        }
        val tagValue = params.y("gcm.n.tag")
        // With no tag, the uptime makes a new tag each time, so the notification never replaces an
        // earlier one; a given tag replaces any earlier notification posted with that tag and id
        // 0.
        val tag = if (TextUtils.isEmpty(tagValue)) "FCM-Notification:" + SystemClock.uptimeMillis() else tagValue
        if (download != null) {
            try {
                // Waits at most five seconds for the image. Failure, interruption or timeout only
                // logs and shows the notification without it, and an interruption also restores
                // the thread's interrupt flag.
                val bitmap = Tasks.await(Preconditions.checkNotNull(download.c), 5L, TimeUnit.SECONDS) as Bitmap?
                val largeIcon: IconCompat?
                if (bitmap == null) {
                    largeIcon = null
                } else {
                    val reduced = NotificationCompat.reduceLargeIconSize(builder.a, bitmap)
                    largeIcon = IconCompat(1)
                    largeIcon.b = reduced
                }
                builder.h = largeIcon
                val bigPicture = z0.t_2()
                val picture: IconCompat?
                if (bitmap == null) {
                    picture = null
                } else {
                    picture = IconCompat(1)
                    picture.b = bitmap
                }
                bigPicture.b = picture
                bigPicture.c = null
                bigPicture.d = true
                builder.d(bigPicture)
            } catch (e: ExecutionException) {
                Log.w("FirebaseMessaging", "Failed to download image: " + e.cause)
            } catch (e: InterruptedException) {
                Log.w("FirebaseMessaging", "Interrupted while downloading image, showing notification without it")
                download.close()
                Thread.currentThread().interrupt()
            } catch (e: TimeoutException) {
                Log.w("FirebaseMessaging", "Failed to download image in time, showing notification without it")
                download.close()
            }
        }
        if (Log.isLoggable("FirebaseMessaging", 3)) {
            Log.d("FirebaseMessaging", "Showing notification")
        }
        ((second as FirebaseMessagingService).getSystemService("notification") as NotificationManager)
            .notify(tag, 0, builder.a())
        return true
    }

    /**
     * Grant and deny both pass the context and a permission-prefixed string to T4.a_2.a.b, then
     * report the result to the callback in third. The deny path ignores the list and uses the
     * permission in second.
     */
    override fun p() {
        val context = first as Context
        val permission = second as String
        T4.a_2.a.b(context, "permission_granted_$permission")
        (third as b3.e_2).onPermissionResult(true)
    }

    override fun q(deniedPermissions: List<String>) {
        val context = first as Context
        val permission = second as String
        T4.a_2.a.b(context, "permission_denied_$permission")
        (third as b3.e_2).onPermissionResult(false)
    }

    /**
     * Returns true if first's current value is no longer the same object as the one captured in
     * third, or if any ancestor reports true; an unchanged node with no parent returns false.
     */
    fun r(): Boolean {
        if ((first as a1).value === third) {
            val parent = second as TaggedHolder?
            if (parent == null || !parent.r()) {
                return false
            }
        }
        return true
    }

    fun s(backendName: String?) {
        if (backendName == null) {
            throw NullPointerException("Null backendName")
        }
        first = backendName
    }

    /**
     * Success callback of a record request: it marks the record show_sent and stores it through
     * tracker.a before counting the request as done. The last request to finish flushes under the
     * same rules as d().
     */
    override fun s0(response: Any?) {
        val tracker = third as T_2
        val record = first as JSONObject
        try {
            record.put("status", "show_sent")
            tracker.a(record.getString("adUniqueId"), record.toString())
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (--tracker.a == 0) {
            val holder = second as s?
            if (holder != null) {
                val pending = holder.b as T_2
                if (pending.b <= 0) {
                    val records = pending.e
                    if (records != null && records.size > 0) {
                        synchronized(pending.d_3) {
                            val keySource = e_2.f().c_4.c_4.a().j
                            try {
                                for (id in pending.e.keys) {
                                    val item = JSONObject(pending.e[id] as String)
                                    if (item.getString("status") == "show_sent"
                                        && item.has("completeTimestamp")) {
                                        val payload = arrayOf("{\"data\" : \"" + h6.b_2.g("{\"adUniqueId\": \""
                                                + item.getString("adUniqueId") + "\", \"completeTimestamp\": "
                                                + item.getLong("completeTimestamp") + ",\"sendTimestamp\": "
                                                + q_2.e().b() / 1000L + "}", keySource.substring(0, 16), h6.b_2.j(), true)
                                                + "\"}")
                                        pending.b++
                                        d.d_2(d.c_2.SSV_COMPLETE, "", o_2(4, pending, item)).d(payload)
                                    }
                                }
                            } catch (e1: JSONException) {
                                e1.printStackTrace()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Kind 3 only, walking from the head's successor. For example, entries a=1 and an int array
     * [2, 3] under the name "x" render as x{a=1, [2, 3]}, because deepToString's outer brackets
     * around the wrapped array are cut off.
     */
    override fun toString(): String {
        when (kind) {
            3 -> {
                // renders "name{key=value, ...}" from the linked entries
                val builder = StringBuilder(32)
                builder.append(first as String?)
                builder.append('{')
                var entry = (second as TaggedHolder).third as TaggedHolder?
                var separator = ""
                while (entry != null) {
                    val value = entry.second
                    builder.append(separator)
                    val name = entry.first as String?
                    if (name != null) {
                        builder.append(name)
                        builder.append('=')
                    }
                    if (value != null && value.javaClass.isArray) {
                        val text = Arrays.deepToString(arrayOf(value))
                        builder.append(text, 1, text.length - 1)
                    } else {
                        builder.append(value)
                    }
                    entry = entry.third as TaggedHolder?
                    separator = ", "
                }
                return builder.append('}').toString()
            }
            else -> return super.toString()
        }
    }

    /**
     * Tracks of type 3 are wrapped once per id and cached, so repeated calls with the same id
     * return the same wrapper; all other types go straight to the wrapped output on every call.
     */
    override fun track(id: Int, trackType: Int): O1.G_2 {
        val sparseArray = third as SparseArray<l2.l_2>
        val output = first as O1.p_2
        if (trackType != 3) {
            return output.track(id, trackType)
        }
        val existing = sparseArray.get(id)
        if (existing != null) {
            return existing
        }
        val created = l2.l_2(output.track(id, trackType), second as l2.h_2?)
        sparseArray.put(id, created)
        return created
    }
}
