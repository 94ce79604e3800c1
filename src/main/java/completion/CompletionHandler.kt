package completion

import app.config.RemoteConfig
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import data.RemoteConfigCallback
import logutil.AppLog

/** Task completion listener; kind 10 hands a remote config fetch's outcome to the caller's callback. */
class CompletionHandler(val kind: Int, val callback: RemoteConfigCallback?, val target: RemoteConfig) :
    OnCompleteListener<Boolean> {

    override fun onComplete(task: Task<Boolean>) {
        if (target.flag) {
            AppLog.logDebug("ADH_Remote_Config", "RemoteConfig: fetch completed, successful=" + task.isSuccessful)
        }
        callback?.onComplete(task.isSuccessful)
    }
}
