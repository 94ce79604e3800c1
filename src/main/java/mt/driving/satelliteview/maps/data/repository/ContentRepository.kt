/*
 * Loads the item list for an endpoint and idFactor. It reads the local DAO through
 * cachedFetchAction when the last fetch is less than a day old, and otherwise calls the API page
 * by page. fetchRemote suspends the caller and requests page 0. Each page's PageCallback gets the
 * continuation, the growing list and this repository, so further paging and the final resume
 * happen in that callback. The last-fetch time is kept under one preference key shared by every
 * endpoint.
 */
package mt.driving.satelliteview.maps.data.repository

import android.content.Context
import com.github.cyvirel.json_api.JsonApiClient
import com.github.cyvirel.json_api.model.Resource
import database.ItemDao
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import listeners.PageCallback
import mt.driving.satelliteview.maps.data.models.MainModel
import prefs.PreferenceStore

internal class ContentRepository(context: Context) {

    /**
     * With a SupervisorJob, one failed launch does not cancel the others started on this scope.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    private val context=context

    suspend fun fetchCached(
        endpoint: String,
        dao: ItemDao,
        idFactor: Int
    ): Resource<List<MainModel>> {

        val now = System.currentTimeMillis()
        val last = PreferenceStore.getLong("last_fetch_time")

        // Go to the API when nothing was fetched yet or the last fetch is a day old
        return if (last == 0L || now - last >= 86_400_000) {
            fetchRemote(endpoint, dao, idFactor)
        } else {
            // Suspends until cachedFetchAction resumes the continuation from the IO scope.
            suspendCancellableCoroutine { c ->
                scope.launch(Dispatchers.IO) {
                    cachedFetchAction(dao, idFactor, c, repository = this@ContentRepository, endpoint)
                }
            }
        }
    }

    suspend fun fetchRemote(
        endpoint: String,
        dao: ItemDao,
        idFactor: Int
    ): Resource<List<MainModel>> {

        return suspendCancellableCoroutine { continuation ->
            requestPage(0, continuation, ArrayList(), endpoint, dao, idFactor)
        }
    }

    fun requestPage(page: Int, continuation: CancellableContinuation<Resource<List<MainModel>>>, list:ArrayList<Any?>, endpoint: String, dao: ItemDao, idFactor: Int) {

        val params = HashMap<String, String>()
        params["_p"] = page.toString()
        params["_l"] = "100"

        val listener = PageCallback( continuation, list, this@ContentRepository,page, endpoint,dao,idFactor)
        val client = JsonApiClient(context, endpoint, params, listener)

        // The request runs on the client's own scope, so requestPage returns at once without
        // suspending.
        client.scope.launch {
            client.fetch()
        }
    }

    fun saveLastFetchTime() {
        PreferenceStore.put(
            System.currentTimeMillis(),
            "last_fetch_time"
        )
    }

    fun launchFetch(endpoint: String, dao: ItemDao, idFactor: Int) {
        scope.launch {
            // The result is only logged there; nothing is returned to the caller of launchFetch.
            tireMaintenanceFetchAction(this@ContentRepository,  endpoint, dao, idFactor)
        }
    }

}
