package mt.driving.satelliteview.maps

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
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
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runner.notification.RunNotifier
import org.junit.runners.model.FrameworkMethod
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * The start command's device: Robolectric creates the manifest's application, this starts the
 * launcher activity, follows each activity the app starts, runs the clock and a tap script
 * (system property `script`, steps separated by `;`):
 * `tap:<view id>`, `row:<list id>:<position>`, `type:<view id>:<text>`, `back`, `wait:<seconds>`,
 * `gps:<lat>,<lon>,<speed m/s>`, `shot:<name>` (PNG under target/shots/).
 * After each step it prints the resumed activity, the navigation destination, a showing dialog and
 * the texts on screen.
 */
@RunWith(AppStart.Runner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@org.robolectric.annotation.Config(shadows = [ValidatedNetwork::class])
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

    private val app = RuntimeEnvironment.getApplication()
    private val stack = ArrayList<ActivityController<out Activity>>()

    @Test
    fun start() {
        println("[start] application: ${app.javaClass.name}")
        // the device has an accelerometer (the shake step moves it)
        shadowOf(app.getSystemService(android.hardware.SensorManager::class.java))
            .addSensor(org.robolectric.shadows.ShadowSensor.newInstance(android.hardware.Sensor.TYPE_ACCELEROMETER))
        // -Ddebuggable=true installs a debuggable build
        if (System.getProperty("debuggable") == "true") app.applicationInfo.flags = app.applicationInfo.flags or android.content.pm.ApplicationInfo.FLAG_DEBUGGABLE
        // the host's part at process start: the manifest's content providers
        app.packageManager.getPackageInfo(app.packageName, android.content.pm.PackageManager.GET_PROVIDERS).providers?.forEach {
            @Suppress("UNCHECKED_CAST")
            Robolectric.setupContentProvider(Class.forName(it.name) as Class<android.content.ContentProvider>, it.authority)
        }
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)
        if (launch == null) {
            println("[start] the manifest names no launcher activity"); return
        }
        if (!open(launch)) return
        settle()
        show("start")
        for (step in System.getProperty("script").orEmpty().split(';').map { it.trim() }.filter { it.isNotEmpty() }) {
            if (stack.isEmpty()) break
            run(step)
            settle()
            show(step)
        }
    }

    /** Builds and resumes the activity an intent names, pausing the one below. */
    @Suppress("UNCHECKED_CAST")
    private fun open(intent: Intent): Boolean {
        val name = intent.component?.className ?: return false
        val type = try {
            Class.forName(name) as Class<out Activity>
        } catch (e: ClassNotFoundException) {
            println("[start] $name is not in the build: the start stops here"); return false
        }
        stack.lastOrNull()?.let { if (!it.get().isFinishing) it.pause().stop() }
        stack.add(Robolectric.buildActivity(type, intent).setup())
        return true
    }

    /** The host's part after each step: runs due work, starts what the app started, drops finished activities. */
    private fun settle() {
        repeat(20) {
            shadowOf(Looper.getMainLooper()).idle()
            val next = shadowOf(app).nextStartedActivity
            if (next != null) open(next)
            val top = stack.lastOrNull() ?: return
            if (top.get().isFinishing) {
                stack.remove(top)
                top.pause().stop().destroy()
                stack.lastOrNull()?.let { if (next == null) it.restart().resume() }
            } else if (next == null) return
        }
    }

    private fun dialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    private fun root(): View = dialog()?.window?.decorView ?: stack.last().get().window.decorView

    private fun find(name: String): View {
        val id = app.resources.getIdentifier(name, "id", app.packageName)
        return root().findViewById(id) ?: stack.last().get().findViewById(id)
            ?: throw IllegalArgumentException("no view with id $name on screen")
    }

    private fun run(step: String) {
        val parts = step.split(':', limit = 3)
        when (parts[0]) {
            "tap" -> find(parts[1]).performClick()
            "row" -> {
                val position = parts[2].toInt()
                when (val list = find(parts[1])) {
                    is RecyclerView -> {
                        list.scrollToPosition(position)
                        list.measure(0, 0)
                        list.layout(0, 0, list.width, list.height)
                        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
                    }
                    is AdapterView<*> -> list.performItemClick(list.getChildAt(position), position, list.getItemIdAtPosition(position))
                    else -> throw IllegalArgumentException("${parts[1]} is not a list")
                }
            }
            "type" -> (find(parts[1]) as EditText).setText(parts[2])
            "back" -> dialog()?.onBackPressed() ?: stack.last().get().onBackPressed()
            "wait" -> shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((parts[1].toDouble() * 1000).toLong()))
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
            "shot" -> {
                val view = root()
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
        if (activity is FragmentActivity) {
            destination(activity.supportFragmentManager.fragments)?.let { println("[$step] destination: $it") }
        }
        dialog()?.let { println("[$step] dialog: ${it.javaClass.name}") }
        val texts = ArrayList<String>()
        texts(root(), texts)
        println("[$step] texts: " + texts.joinToString(" | "))
    }

    private fun destination(fragments: List<Fragment>): String? {
        for (fragment in fragments) {
            if (fragment is NavHostFragment) {
                val current = fragment.navController.currentDestination ?: continue
                return app.resources.getResourceEntryName(current.id) + (current.label?.let { " ($it)" } ?: "")
            }
            destination(fragment.childFragmentManager.fragments)?.let { return it }
        }
        return null
    }

    private fun texts(view: View, out: MutableList<String>) {
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotBlank()) out.add(view.text.toString().replace('\n', ' '))
        if (view is ViewGroup) for (i in 0 until view.childCount) texts(view.getChildAt(i), out)
    }
}
