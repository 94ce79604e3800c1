// Stand-in for Firebase Remote Config's ConfigCacheClient, kept in memory.
package cache

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class ConfigCache {
    @Volatile
    private var container: ConfigContainer? = null

    fun put(container: ConfigContainer): Task<ConfigContainer> {
        this.container = container
        return Tasks.forResult(container)
    }

    fun getContainer(): ConfigContainer? = container
}
