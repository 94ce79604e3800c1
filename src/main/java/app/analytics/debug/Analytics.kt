/*
 * Records analytics events in Firebase Analytics and, in debuggable builds only, also in a list of
 * at most 100 DebugItem entries and the debug log. Both public senders normalize the event name
 * first. They then pass it to logDebugEvent and to FirebaseAnalytics, so the debug record carries
 * the same name and bundle that was sent.
 */
package app.analytics.debug

import android.content.Context
import android.content.pm.ApplicationInfo
import android.os.Bundle
import app.events.ui.DebugItem
import com.google.firebase.analytics.FirebaseAnalytics
import java.util.concurrent.CopyOnWriteArrayList
import logutil.AppLog

object Analytics {
    @JvmField
    val events = CopyOnWriteArrayList<DebugItem>()

    /**
     * Returns at once when the context is null or the app lacks FLAG_DEBUGGABLE, so release builds
     * neither keep nor log events.
     */
    fun logDebugEvent(context: Context?, event: String, bundle: Bundle? = null) {
        if (context == null || (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) == 0) return

        val caller = if ((context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            // Takes the first stack frame outside this object, Thread and dalvik classes, giving a
            // caller string such as "Called from: MainActivity.onCreate:42".
            Thread.currentThread().stackTrace
                .firstOrNull { frame ->
                    frame.className != Analytics::class.java.name &&
                            frame.className != "java.lang.Thread" &&
                            !frame.className.startsWith("dalvik.")
                }?.let { "Called from: ${it.className.substringAfterLast('.')}.${it.methodName}:${it.lineNumber}" } ?: "Unknown caller"
        } else ""

        // keep only the most recent 100 events
        if (events.size >= 100) events.removeAt(0)
        // Removing before adding keeps the size at 100 at most: at 100 entries the oldest goes,
        // then the new one is appended.
        events.add(DebugItem(event, caller, bundle?.toString()))

        AppLog.d("ADH_FirebaseEventDebug", "------------------------------")
        AppLog.d("ADH_FirebaseEventDebug", "------------------------------")
        AppLog.d("ADH_FirebaseEventDebug", "Event: $event")
        if (caller.isNotEmpty()) AppLog.d("ADH_FirebaseEventDebug", "Caller Info: $caller")
        if (bundle != null) {
            // Writes each bundle key as "key: value" on its own line.
            val info = bundle.keySet().joinToString("\n") { key -> "$key: ${bundle.get(key)}" }
            AppLog.d("ADH_FirebaseEventDebug", "Bundle: $info\n")
            return
        }
        val additionalInfo = ""
        if (additionalInfo.isNotEmpty()) AppLog.d("ADH_FirebaseEventDebug", "Additional Info: $additionalInfo")
    }

    fun logEvent(context: Context, event: String) {
        // Replaces spaces with underscores and keeps at most 40 characters, so "Open settings
        // screen" becomes "Open_settings_screen".
        val eventName = event.replace(" ", "_").let { if (it.length > 40) it.substring(0, 40) else it }
        logDebugEvent(context, eventName)
        FirebaseAnalytics.getInstance(context).logEvent(eventName, null)
    }

    fun logEventWithBundle(context: Context, event: String, bundle: Bundle?) {
        // Uses the same name rule as logEvent, and the bundle, even when null, goes unchanged to
        // both the debug record and Firebase.
        val eventName = event.replace(" ", "_").let { if (it.length > 40) it.substring(0, 40) else it }
        logDebugEvent(context, eventName, bundle)
        FirebaseAnalytics.getInstance(context).logEvent(eventName, bundle)
    }
}
