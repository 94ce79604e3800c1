// Stand-in for FirebaseRemoteConfig. There is no Remote Config server here: a fetch brings nothing,
// so the values are the defaults the app puts into defaultsCache.
package remote

import cache.ConfigCache
import cache.ConfigGetter
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import executors.DirectRunner
import java.util.concurrent.Executor

class RemoteConfigClient {
    val executor: Executor = DirectRunner.INSTANCE
    val defaultsCache = ConfigCache()
    val activatedCache = ConfigCache()
    val handler = ConfigGetter(activatedCache, defaultsCache)
    var settings: FetchSettings? = null

    /** Fetches and activates: with no server nothing new is activated, so the task gives false. */
    fun fetchAndActivate(): Task<Boolean> = Tasks.forResult(false)
}
