package app.lifecycle

import android.app.Activity

/** Runs a queued action with the activity it waited for (kind 0: queued until a resume, 1: posted from another thread). */
class PendingInvoke(val action: (Activity) -> Any?, val activity: Activity, val kind: Int) : Runnable {
    override fun run() {
        action.invoke(activity)
    }
}
