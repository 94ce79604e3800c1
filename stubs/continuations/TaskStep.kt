// Stand-in for Firebase Remote Config's continuation after the defaults are stored (kind 12): ends the chain.
package continuations

import cache.ConfigContainer
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class TaskStep(val kind: Int) : SuccessContinuation<ConfigContainer, Void?> {
    override fun then(result: ConfigContainer?): Task<Void?> = Tasks.forResult(null)
}
