/*
 * Holds the shared state used to run actions that need an Activity: a weak reference to the
 * current activity kept up to date by the lifecycle callbacks, the application context as a
 * fallback, a main-thread Handler, and a thread-safe queue of waiting actions. runWhenActive
 * resolves a live activity and runs or posts the action, and otherwise queues it for the next
 * resume.
 */
package app.lifecycle

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Handler
import android.os.Looper
import java.lang.ref.WeakReference
import java.util.concurrent.CopyOnWriteArrayList

object ConsentUiHelper {
    @JvmField
    var currentActivity: WeakReference<Activity>? = null
    /**
     * Must be set before getCurrentContext is used while no activity is tracked, or reading it
     * throws.
     */
    lateinit var appContext: Context
    @JvmField
    val mainHandler = Handler(Looper.getMainLooper())
    @JvmField
    val pendingActions = CopyOnWriteArrayList<(Activity) -> Any?>()

    // Runs the action with a live activity on the main thread, or queues it until an activity resumes.
    @JvmStatic
    fun runWhenActive(action: (Activity) -> Any?) {
        val result = currentActivity?.get()
        // With no tracked activity this falls back to appContext, and an application context
        // unwraps to no Activity, so the action is queued.
        val resolvedActivity = result ?: findActivity(getCurrentContext())
        if (resolvedActivity != null && !resolvedActivity.isFinishing && !resolvedActivity.isDestroyed) {
            val isMainThread = Looper.myLooper() == Looper.getMainLooper()
            // On the main thread the action runs at once inside this call; from other threads it
            // is posted and runs later.
            if (isMainThread) {
                action.invoke(resolvedActivity)
            } else {
                val handler: Handler = mainHandler
                var runnable: Runnable = PendingInvoke(action, resolvedActivity, 1)
                handler.post(runnable)
            }
            return
        }
        // The action is queued when no usable activity is found.
        pendingActions.add(action)
    }

    @JvmStatic
    fun getCurrentContext(): Context = currentActivity?.get() ?: appContext

    @JvmStatic
    fun findActivity(context: Context?): Activity? {
        if (context == null) return null
        // Unwraps wrappers recursively, so a theme wrapper around an Activity yields that
        // Activity, and a chain that ends in a non-Activity context returns null.
        return when (context) {
            is Activity -> context
            is ContextWrapper -> findActivity(context.baseContext)
            else -> null
        }
    }
}
