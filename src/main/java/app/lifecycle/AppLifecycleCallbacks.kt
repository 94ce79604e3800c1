/*
 * Activity lifecycle callbacks with two behaviours chosen by kind. Kind 0 records the most
 * recently created, started or resumed activity as a weak reference in
 * ConsentUiHelper.currentActivity and clears it when that activity is destroyed. On resume it also
 * takes every action queued by ConsentUiHelper.runWhenActive and posts each one to the main
 * handler with the resumed activity. Any other kind only forwards resume and pause to Adjust. The
 * two behaviours share state only through ConsentUiHelper's static fields.
 */
package app.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Handler
import app.lifecycle.ConsentUiHelper.currentActivity
import app.lifecycle.ConsentUiHelper.mainHandler
import app.lifecycle.ConsentUiHelper.pendingActions
import com.adjust.sdk.Adjust
import java.lang.ref.WeakReference

class AppLifecycleCallbacks(@JvmField val kind: Int) : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
        when (kind) {
            0 -> {
                currentActivity = WeakReference(activity)
            }
            else -> Unit
        }
    }

    override fun onActivityStarted(activity: Activity) {
        when (kind) {
            0 -> {
                currentActivity = WeakReference(activity)
            }
            else -> Unit
        }
    }

    override fun onActivityResumed(activity: Activity) {
        when (kind) {
            0 -> {
                currentActivity = WeakReference(activity)
                // A finishing or destroyed activity does not drain the queue, so the actions wait
                // for a later resume.
                if (activity.isFinishing || activity.isDestroyed) {
                    return
                }
                // The queue is copied and then the copied entries are removed, so each action is
                // posted once. Actions run later on the main thread, not inside this callback.
                val pending = pendingActions.toList()
                pending.forEach { pendingActions.remove(it) }
                for (action in pending) {
                    val handler: Handler = mainHandler
                    // Each queued action is wrapped together with the resumed activity before it
                    // is posted.
                    var runnable: Runnable = PendingInvoke(action, activity, 0)
                    handler.post(runnable)
                }
            }
            else -> Adjust.onResume()
        }
    }

    override fun onActivityPaused(activity: Activity) {
        when (kind) {
            0 -> Unit
            else -> Adjust.onPause()
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit

    override fun onActivityStopped(activity: Activity) = Unit

    override fun onActivityDestroyed(activity: Activity) {
        when (kind) {
            0 -> {
                val current = currentActivity
                // The reference is cleared only if it points to the destroyed activity, so
                // destroying an older activity after a newer one has started keeps the newer one
                // tracked.
                if (current?.get() == activity) {
                    currentActivity = null
                }
            }
            else -> Unit
        }
    }
}
