/*
 * Watches activity lifecycle events across the app to report the rate dialog's pending store
 * result when the dialog's own activity resumes. Only resume and destroy events for
 * dialog.activity do anything, and the other callbacks are empty. Both of those paths end by
 * calling clearStoreResumeCallback.
 */
package ratedialog

import android.app.Activity
import android.app.Application
import android.os.Bundle

import com.facebook.appevents.i_2

import mt.driving.satelliteview.maps.ui.dialogs.AppRateDialog

class StoreLifecycleCallbacks(val dialog: AppRateDialog) : Application.ActivityLifecycleCallbacks {

    override fun onActivityResumed(activity: Activity) {
        // Identity comparison, so resumes of any other activity are ignored and leave the callback
        // in place.
        if (activity !== dialog.activity) return
        // When no result is pending, nothing is reported, but the callback is still cleared below.
        dialog.pendingStoreResult?.let { result ->
            dialog.notifyListener(result)
            i_2.a = false
        }
        dialog.clearStoreResumeCallback()
    }

    override fun onActivityDestroyed(activity: Activity) {
        // A destroy that comes without a matching resume still reaches the clear step.
        if (activity === dialog.activity) {
            dialog.clearStoreResumeCallback()
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}
