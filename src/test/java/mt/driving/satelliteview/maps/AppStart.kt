package mt.driving.satelliteview.maps

import android.Manifest
import android.app.Activity
import android.app.AlarmManager
import android.app.Dialog
import android.app.Notification
import android.app.NotificationManager
import android.app.Service
import android.content.ComponentName
import android.content.ContextWrapper
import android.content.Intent
import android.content.ServiceConnection
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import java.io.File
import java.time.Duration
import java.util.Locale
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runner.notification.RunNotifier
import org.junit.runners.model.FrameworkMethod
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowAlarmManager
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowContextImpl
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowView
import org.robolectric.util.ReflectionHelpers

/**
 * The start command's device: Robolectric creates the manifest's application on a connected,
 * validated network; this starts the launcher activity, follows each activity the app starts, runs
 * the app's services, fires its alarms, answers its geocoder queries from the sample place list,
 * runs the clock and a tap script (system property `script`, steps separated by `;`):
 * `tap:<view id>[:<fraction of its width>]`, `row:<list id>:<position>[/<inner list id>:<position>]`,
 * `type:<view id>:<text>`, `back`, `wait:<seconds>`, `gps:<lat>,<lon>,<speed m/s>`, `grant`, `deny`,
 * `nav:<action id>`, `restart`, `shot:<name>` (PNG under target/shots/).
 * After each step, once the app's background work is done, it prints the resumed activity, the
 * navigation destination, a showing dialog, the texts on screen and the toasts and notifications
 * shown since the step before.
 */
@RunWith(AppStart.Runner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [ValidatedNetwork::class, AppStart.Services::class, AppStart.Places::class])
class AppStart {

    /** Robolectric's runner; it says so and skips the start while the manifest's application is not built. */
    class Runner(type: Class<*>) : RobolectricTestRunner(type) {
        override fun runChild(method: FrameworkMethod, notifier: RunNotifier) {
            val manifest = File("../src/main/AndroidManifest.xml").takeIf { it.exists() }?.readText().orEmpty()
            val name = Regex("<application[^>]*?android:name=\"([^\"]+)\"").find(manifest)?.groupValues?.get(1)
            val type = name?.let { if (it.startsWith(".")) "mt.driving.satelliteview.maps$it" else it }
            if (type != null && runCatching { Class.forName(type) }.isFailure) {
                println("[start] the manifest's application $type is not in the build: the app cannot start yet")
                notifier.fireTestIgnored(describeChild(method))
                return
            }
            super.runChild(method, notifier)
        }

        /** The app's servers: the local stand-ins, started in the sandbox before the app reads their settings. */
        override fun beforeTest(sandbox: org.robolectric.internal.bytecode.Sandbox, method: FrameworkMethod, bootstrappedMethod: java.lang.reflect.Method) {
            for (server in listOf("standin.ContentServer", "standin.AiServer", "standin.TileServer")) {
                val type = sandbox.robolectricClassLoader.loadClass(server)
                type.getMethod("start").invoke(type.getField("INSTANCE").get(null))
            }
            super.beforeTest(sandbox, method, bootstrappedMethod)
        }
    }

    /**
     * The device's part for the app's own services: a service is created when it is first started or
     * bound, a binding gets its binder, a start its start command, and it is destroyed once it is
     * neither started nor bound.
     */
    @Implements(className = ShadowContextImpl.CLASS_NAME)
    class Services : ShadowContextImpl() {
        private class Running(val intent: Intent, val controller: ServiceController<out Service>) {
            val binder: IBinder? by lazy { controller.get().onBind(intent) }
            val connections = HashSet<ServiceConnection>()
            var started = false
        }

        private fun running(intent: Intent, create: Boolean = true): Running? {
            val name = RuntimeEnvironment.getApplication().packageManager.resolveService(intent, 0)?.serviceInfo?.name ?: return null
            @Suppress("UNCHECKED_CAST")
            return if (!create) running[name] else running.getOrPut(name) {
                Running(intent, Robolectric.buildService(Class.forName(name) as Class<Service>, intent).create())
            }
        }

        private fun stopIfIdle(service: Running) {
            if (service.started || service.connections.isNotEmpty()) return
            service.controller.destroy()
            running.values.remove(service)
        }

        @Implementation
        override fun bindService(intent: Intent, connection: ServiceConnection, flags: Int): Boolean {
            val service = running(intent) ?: return super.bindService(intent, connection, flags)
            service.connections.add(connection)
            Handler(Looper.getMainLooper()).post { if (connection in service.connections) connection.onServiceConnected(intent.component, service.binder) }
            return true
        }

        @Implementation
        override fun unbindService(connection: ServiceConnection) {
            val service = running.values.find { connection in it.connections } ?: return super.unbindService(connection)
            service.connections.remove(connection)
            if (service.connections.isEmpty()) service.controller.unbind()
            stopIfIdle(service)
        }

        @Implementation
        override fun startService(intent: Intent): ComponentName? {
            val service = running(intent) ?: return super.startService(intent)
            service.started = true
            Handler(Looper.getMainLooper()).post { if (running.containsValue(service)) service.controller.startCommand(0, ++startId) }
            return ComponentName(RuntimeEnvironment.getApplication(), service.controller.get().javaClass)
        }

        @Implementation
        override fun stopService(intent: Intent): Boolean {
            val service = running(intent, false) ?: return super.stopService(intent)
            service.started = false
            stopIfIdle(service)
            return true
        }

        companion object {
            private val running = HashMap<String, Running>()
            private var startId = 0
        }
    }

    /** The device's geocoder: answers from the sample place list (standin/content/places.csv). */
    @Implements(Geocoder::class)
    class Places {
        @Implementation
        protected fun getFromLocationName(
            name: String, max: Int, lowerLeftLatitude: Double, lowerLeftLongitude: Double,
            upperRightLatitude: Double, upperRightLongitude: Double, listener: Geocoder.GeocodeListener
        ) = listener.onGeocode(all.filter { it.getAddressLine(0).contains(name.trim(), ignoreCase = true) }.take(max))

        /** The places nearest to a point, nearest first. */
        @Implementation
        protected fun getFromLocation(latitude: Double, longitude: Double, max: Int, listener: Geocoder.GeocodeListener) {
            val distance = FloatArray(1)
            listener.onGeocode(all.sortedBy {
                Location.distanceBetween(latitude, longitude, it.latitude, it.longitude, distance); distance[0]
            }.take(max))
        }

        companion object {
            /** name, country, latitude, longitude; a header line first. */
            val all: List<Address> by lazy {
                Places::class.java.getResource("/standin/content/places.csv")!!.readText().lines().drop(1).filter { it.isNotBlank() }.map {
                    val (name, country, latitude, longitude) = it.split(',').map(String::trim)
                    Address(Locale.getDefault()).apply {
                        featureName = name; locality = name; countryName = country
                        setAddressLine(0, "$name, $country")
                        this.latitude = latitude.toDouble(); this.longitude = longitude.toDouble()
                    }
                }
            }
        }
    }

    private val app = RuntimeEnvironment.getApplication()
    private val stack = ArrayList<ActivityController<out Activity>>()
    private var launch: Intent? = null
    /** An intent that another app took (a store, a browser, the settings): it is in front until `back`. */
    private var outside: Intent? = null
    private var toasts = 0
    private val notifications = HashSet<Notification>()
    private val alarmsDue = HashMap<ShadowAlarmManager.ScheduledAlarm, Long>()

    /** Views draw as the test runner's default again (Robolectric does not reset it). */
    @After
    fun stop() = ShadowView.setUseRealDrawTraversals(false)

    @Test
    fun start() {
        println("[start] application: ${app.javaClass.name}")
        // the display: a frame the screen asks for comes at the frame rate on the clock (settle, idleUntil), and
        // views draw as on a device (a view animation tells its listener of its end through the view's handler)
        ShadowChoreographer.setPaused(true)
        ShadowView.setUseRealDrawTraversals(true)
        // the device has an accelerometer (the shake step moves it)
        shadowOf(app.getSystemService(android.hardware.SensorManager::class.java))
            .addSensor(org.robolectric.shadows.ShadowSensor.newInstance(android.hardware.Sensor.TYPE_ACCELEROMETER))
        // -Ddebuggable=true installs a debuggable build
        if (System.getProperty("debuggable") == "true") app.applicationInfo.flags = app.applicationInfo.flags or android.content.pm.ApplicationInfo.FLAG_DEBUGGABLE
        // the host's part at process start: the manifest's content providers
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers?.forEach {
            @Suppress("UNCHECKED_CAST")
            Robolectric.setupContentProvider(Class.forName(it.name) as Class<android.content.ContentProvider>, it.authority)
        }
        launch = app.packageManager.getLaunchIntentForPackage(app.packageName)
        if (launch == null) {
            println("[start] the manifest names no launcher activity"); return
        }
        open(launch!!)
        settle()
        show("start")
        for (step in System.getProperty("script").orEmpty().split(';').map { it.trim() }.filter { it.isNotEmpty() }) {
            if (stack.isEmpty()) break
            run(step)
            settle()
            show(step)
        }
    }

    /**
     * Builds and resumes the activity an intent names, pausing the one below and stopping it unless the new
     * one is see-through (a translucent theme, or the system's permission dialog); another app's intent
     * stops it too.
     */
    @Suppress("UNCHECKED_CAST")
    private fun open(intent: Intent) {
        val type = runCatching { Class.forName(intent.component?.className.orEmpty()) as Class<out Activity> }.getOrNull()
        if (type == null && intent.component != null) {
            println("[start] ${intent.component!!.className} is not in the build"); return
        }
        val below = stack.lastOrNull()?.takeIf { outside == null }?.pause()
        outside = if (type == null) intent else null
        if (type != null) stack.add(Robolectric.buildActivity(type, intent).setup())
        val seeThrough = if (type == null) intent.action == PackageManager.ACTION_REQUEST_PERMISSIONS
            else stack.last().get().theme.obtainStyledAttributes(intArrayOf(android.R.attr.windowIsTranslucent)).getBoolean(0, false)
        if (!seeThrough) below?.stop()
    }

    /** Where an activity's lifecycle stands (the controller's own record: RESUMED, PAUSED, STOPPED...). */
    private fun state(controller: ActivityController<out Activity>) = ReflectionHelpers.getField<Any>(controller, "currentState").toString()

    /** Pauses and stops an activity as far as it is not yet. */
    private fun down(controller: ActivityController<out Activity>) {
        if (state(controller) == "RESUMED") controller.pause()
        if (state(controller) == "PAUSED") controller.stop()
    }

    /** Brings an activity back to the front: restarted if it was stopped, then resumed. */
    private fun up(controller: ActivityController<out Activity>) {
        if (state(controller) == "STOPPED") controller.restart()
        controller.resume()
    }

    /** Starts what the app started and drops finished activities; true when something changed. */
    private fun follow(): Boolean {
        shadowOf(app).nextStartedActivity?.let { open(it); return true }
        val finished = stack.filter { it.get().isFinishing }
        if (finished.isEmpty()) return false
        val top = stack.last()
        for (controller in finished) {
            down(controller)
            controller.destroy()
            stack.remove(controller)
        }
        if (top in finished) stack.lastOrNull()?.let(::up)
        return true
    }

    /**
     * The host's part after each step: runs due work and follows the activities until the app's
     * background threads are done (none [busy] five checks in a row, at most 20 s) and the screen is
     * still. A frame comes a frame after it is asked for, on the clock; a screen that keeps asking
     * (one that redraws every frame, an endless animation) gets a second of frames since the app's
     * work last went on, so it does not hold the run up.
     */
    private fun settle() {
        val looper = shadowOf(Looper.getMainLooper())
        val end = System.nanoTime() + 20_000_000_000
        var quiet = 0
        var since = SystemClock.uptimeMillis()
        while (quiet < 5 && System.nanoTime() < end) {
            looper.idle()
            val drawing = ShadowChoreographer.getNextVsyncTime() != 0L && SystemClock.uptimeMillis() - since < 1000
            if (drawing) idleUntil(maxOf(ShadowChoreographer.getNextVsyncTime(), SystemClock.uptimeMillis() + 1))
            if (follow() || busy()) {
                quiet = 0; since = SystemClock.uptimeMillis()
            } else if (!drawing) quiet++
            Thread.sleep(10)
        }
        shadowOf(app.getSystemService(AlarmManager::class.java)).scheduledAlarms.forEach(::due)
    }

    /** A thread runs Java code, waits for a lock, or waits for an answer on a socket (a server's selector waiting for requests is idle). */
    private fun busy() = Thread.getAllStackTraces().any { (thread, frames) ->
        thread !== Thread.currentThread() && (thread.state == Thread.State.BLOCKED || thread.state == Thread.State.RUNNABLE &&
            (frames.firstOrNull()?.isNativeMethod == false || frames.any { it.className == "sun.nio.ch.NioSocketImpl" }))
    }

    /**
     * Advances the clock, firing each alarm that falls due on the way. The app reads the wall clock
     * of this machine, which the clock here does not move, so an RTC alarm falls due its delay after
     * it was first seen.
     */
    private fun advance(millis: Long) {
        val alarms = shadowOf(app.getSystemService(AlarmManager::class.java))
        val end = SystemClock.elapsedRealtime() + millis
        while (true) {
            val next = alarms.scheduledAlarms.minByOrNull(::due)?.takeIf { due(it) <= end } ?: break
            idleUntil(due(next))
            alarms.fireAlarm(next)
            settle()
        }
        idleUntil(end)
    }

    /**
     * Moves the clock to [time], to the next message or frame at a time: a frame the screen asks for
     * comes at the frame rate, and until it comes its pending redraw holds the app's other messages back.
     */
    private fun idleUntil(time: Long) {
        val looper = shadowOf(Looper.getMainLooper())
        do {
            val now = SystemClock.uptimeMillis()
            val next = listOf(ShadowChoreographer.getNextVsyncTime(), looper.nextScheduledTaskTime.toMillis()).filter { it > now }.minOrNull() ?: time
            looper.idleFor(Duration.ofMillis((minOf(next, time) - now).coerceAtLeast(0)))
        } while (SystemClock.uptimeMillis() < time)
    }

    /** The clock time an alarm falls due. */
    private fun due(alarm: ShadowAlarmManager.ScheduledAlarm) = alarmsDue.getOrPut(alarm) {
        val rtc = alarm.type == AlarmManager.RTC || alarm.type == AlarmManager.RTC_WAKEUP
        alarm.triggerAtTime + SystemClock.elapsedRealtime() - if (rtc) System.currentTimeMillis() else SystemClock.elapsedRealtime()
    }

    /** The showing dialogs of the resumed activity, the top one first. */
    private fun dialogs(): List<Dialog> = ShadowDialog.getShownDialogs().filter { dialog ->
        var context = dialog.context
        while (context !is Activity && context is ContextWrapper) context = context.baseContext
        dialog.isShowing && context === stack.last().get()
    }.asReversed()

    /** What is in front: the top dialog, else the resumed activity. */
    private fun front(): View = dialogs().firstOrNull()?.window?.decorView ?: stack.last().get().window.decorView

    private fun id(name: String) = app.resources.getIdentifier(name, "id", app.packageName)
        .also { require(it != 0) { "no view id $name" } }

    /** The view with that id a user could reach in front (or in [scope]): shown and enabled, one taking clicks first. */
    private fun find(name: String, scope: View = front()): View {
        val shown = ArrayList<View>().also { collect(scope, id(name), it) }.filter { it.isShown && it.isEnabled }
        return shown.firstOrNull { it.isClickable } ?: shown.firstOrNull() ?: throw IllegalArgumentException("no view with id $name on screen")
    }

    private fun collect(view: View, id: Int, out: MutableList<View>) {
        if (view.id == id) out.add(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i), id, out)
    }

    /** A row of a list, or of a list inside the row before: `rv:1/rv:2`. */
    private fun row(path: String): View {
        var row = front()
        for (part in path.split('/')) {
            val (name, at) = part.split(':')
            val position = at.trim().toInt()
            row = when (val list = find(name, row)) {
                is RecyclerView -> {
                    list.scrollToPosition(position)
                    list.measure(0, 0)
                    list.layout(0, 0, list.width, list.height)
                    list.findViewHolderForAdapterPosition(position)!!.itemView
                }
                is AdapterView<*> -> list.getChildAt(position - list.firstVisiblePosition)
                else -> throw IllegalArgumentException("$name is not a list")
            }
        }
        return row
    }

    /** A finger put down and lifted at a fraction of the view's width, half way down. */
    private fun touch(view: View, fraction: Float) {
        val time = SystemClock.uptimeMillis()
        for (action in intArrayOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            val event = MotionEvent.obtain(time, time, action, view.width * fraction, view.height / 2f, 0)
            view.dispatchTouchEvent(event)
            event.recycle()
        }
    }

    /** Answers the pending permission request (the system's dialog in front) as the user would. */
    private fun answer(grant: Boolean) {
        val activity = stack.last().get()
        val request = shadowOf(activity).lastRequestedPermission?.takeIf { outside?.action == PackageManager.ACTION_REQUEST_PERMISSIONS }
            ?: throw IllegalStateException("no permission request is pending")
        val permissions = request.requestedPermissions
        if (grant) shadowOf(app).grantPermissions(*permissions) else shadowOf(app).denyPermissions(*permissions)
        val result = if (grant) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        activity.onRequestPermissionsResult(request.requestCode, permissions, IntArray(permissions.size) { result })
        back()
    }

    /** Back from another app (the system's permission dialog among them) to the app's activity. */
    private fun back() {
        outside = null
        up(stack.last())
    }

    /** Finishes every activity and starts the launcher activity again, in the same process. */
    private fun restart() {
        for (controller in stack.asReversed()) {
            controller.get().finish()
            down(controller)
            controller.destroy()
        }
        stack.clear()
        outside = null
        open(launch!!)
    }

    private fun run(step: String) {
        val parts = step.split(':', limit = 3)
        when (parts[0]) {
            "tap" -> if (parts.size > 2) touch(find(parts[1]), parts[2].toFloat()) else find(parts[1]).performClick()
            "row" -> row(step.substringAfter(':')).let { row ->
                val list = row.parent
                if (list is AdapterView<*>) list.performItemClick(row, list.getPositionForView(row), 0) else row.performClick()
            }
            "type" -> (find(parts[1]) as EditText).setText(parts[2])
            "back" -> if (outside != null) back() else dialogs().firstOrNull()?.onBackPressed() ?: stack.last().get().onBackPressed()
            "wait" -> advance((parts[1].toDouble() * 1000).toLong())
            "gps" -> {
                val (lat, lon, speed) = parts[1].split(',').map { it.trim().toDouble() }
                shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                val fix = Location(LocationManager.GPS_PROVIDER).apply {
                    latitude = lat; longitude = lon; this.speed = speed.toFloat(); accuracy = 5f
                    time = System.currentTimeMillis(); elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                }
                shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(fix)
            }
            "shake" -> {
                // the device's accelerometer: five jolts of about 3 g, half a second apart by the wall clock
                val sensors = shadowOf(app.getSystemService(android.hardware.SensorManager::class.java))
                val accelerometer = app.getSystemService(android.hardware.SensorManager::class.java)!!.getDefaultSensor(android.hardware.Sensor.TYPE_ACCELEROMETER)
                repeat(5) {
                    Thread.sleep(550)
                    sensors.sendSensorEventToListeners(
                        org.robolectric.shadows.SensorEventBuilder.newBuilder(accelerometer, floatArrayOf(30f, 0f, 9.8f)).build())
                }
            }
            "grant", "deny" -> answer(parts[0] == "grant")
            "nav" -> navHost((stack.last().get() as FragmentActivity).supportFragmentManager.fragments)!!.navController.navigate(id(parts[1]))
            "restart" -> restart()
            "shot" -> {
                val view = front()
                val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
                view.draw(Canvas(bitmap))
                val file = File("target/shots/${parts[1]}.png").apply { parentFile!!.mkdirs() }
                file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
                println("[shot] ${file.absolutePath}")
            }
            else -> throw IllegalArgumentException("unknown step $step")
        }
    }

    private fun show(step: String) {
        val activity = stack.lastOrNull()?.get()
        println("[$step] activity: ${activity?.javaClass?.name ?: "none (the app has finished)"}")
        if (activity == null) return
        outside?.let { println("[$step] another app is in front: $it") }
        if (activity is FragmentActivity) {
            navHost(activity.supportFragmentManager.fragments)?.navController?.currentDestination?.let {
                println("[$step] destination: " + app.resources.getResourceEntryName(it.id) + (it.label?.let { label -> " ($label)" } ?: ""))
            }
        }
        dialogs().firstOrNull()?.let { println("[$step] dialog: ${it.javaClass.name}") }
        val texts = ArrayList<String>()
        texts(front(), texts)
        println("[$step] texts: " + texts.joinToString(" | "))
        val shown = shadowOf(app).shownToasts
        for (toast in shown.drop(toasts)) println("[$step] toast: " + ReflectionHelpers.getField<String>(shadowOf(toast), "text"))
        toasts = shown.size
        // a notification shows only when the app may post it: from SDK 33 on, with the permission granted
        val allowed = android.os.Build.VERSION.SDK_INT < 33 || app.checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED
        for (notification in shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications - notifications) {
            if (allowed) println("[$step] notification: ${notification.extras.getCharSequence(Notification.EXTRA_TITLE)}: ${notification.extras.getCharSequence(Notification.EXTRA_TEXT)}")
            notifications.add(notification)
        }
    }

    /** The shown navigation host, the first one found. */
    private fun navHost(fragments: List<Fragment>): NavHostFragment? {
        for (fragment in fragments) {
            if (fragment is NavHostFragment && fragment.navController.currentDestination != null) return fragment
            navHost(fragment.childFragmentManager.fragments)?.let { return it }
        }
        return null
    }

    private fun texts(view: View, out: MutableList<String>) {
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotBlank()) out.add(view.text.toString().replace('\n', ' '))
        if (view is ViewGroup) for (i in 0 until view.childCount) texts(view.getChildAt(i), out)
    }
}
