/*
 * Resumes a suspended caller with the items for one idFactor. It serves locally stored rows when
 * any exist and otherwise asks the repository for remote data. It is launched from
 * ContentRepository.fetchCached inside suspendCancellableCoroutine, so the continuation passed in
 * is the only way the caller gets a result.
 */
package mt.driving.satelliteview.maps.data.repository

import com.github.cyvirel.json_api.model.Resource
import database.ItemDao
import kotlinx.coroutines.CancellableContinuation
import mt.driving.satelliteview.maps.data.models.MainModel
import resource.SuccessResource
import kotlin.coroutines.resume

internal suspend fun cachedFetchAction(dao: ItemDao, idFactor: Int, continuation: CancellableContinuation<Resource<List<MainModel>>>, repository: ContentRepository, endpoint: String) {

    // An empty list means nothing is stored for this idFactor, so control falls through to the
    // remote fetch.
    try { val cached = dao.getItems(idFactor)
        if (cached.isNotEmpty()) {
            continuation.resume(SuccessResource(cached, null, null))
            // Returning here stops the continuation from being resumed a second time with remote
            // data.
            return
        }
        continuation.resume(repository.fetchRemote(endpoint, dao, idFactor))
    } catch (e: Exception) {
        // The local read or the first remote request failed; ask the API once more
        continuation.resume(repository.fetchRemote(endpoint, dao, idFactor))
    }
}
