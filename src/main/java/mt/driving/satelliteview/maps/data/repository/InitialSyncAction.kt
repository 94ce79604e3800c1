/*
 * Starts the initial sync by queuing a version request handled by VersionCallback. It then
 * launches four background fetches into the item DAO, each under its own idFactor. None of these
 * calls waits for completion, and a null Retrofit instance or database skips that step.
 */
package mt.driving.satelliteview.maps.data.repository

import android.content.Context
import mt.driving.satelliteview.maps.data.database.AppDatabase
import mt.driving.satelliteview.maps.data.remote.RemoteService
import com.github.cyvirel.json_api.remote.RetrofitClient

internal suspend fun initialSyncAction(context: Context) {

    val versionCallback = VersionCallback(context)
    RetrofitClient.getRetrofitInstance(context)?.create(RemoteService::class.java)
        ?.getVersion()?.enqueue(versionCallback.wrap())

    val repository=ContentRepository(context)
    AppDatabase.getInstance(context)?.itemDao()?.apply {
        repository.launchFetch("/new_driving_skills",this@apply,4000)
        repository.launchFetch("/new_guide",this@apply,1000)
        repository.launchFetch("/new_tire",this@apply,2000)
        repository.launchFetch("/new_warnings",this@apply,3000)
    }

}
