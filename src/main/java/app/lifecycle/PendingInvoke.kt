package app.lifecycle

import android.app.Activity

/** Runs a queued [ConsentUiHelper] action with its activity on the main thread. */
class PendingInvoke(
    private val action: (Activity) -> Any?,
    private val activity: Activity,
    private val kind: Int,
) : Runnable {
    override fun run() {
        action(activity)
    }
}
