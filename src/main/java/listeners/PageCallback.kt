package listeners

import com.github.cyvirel.json_api.JsonApiClient
import com.github.cyvirel.json_api.model.Resource
import database.ItemDao
import kotlinx.coroutines.CancellableContinuation
import mt.driving.satelliteview.maps.data.models.MainModel
import mt.driving.satelliteview.maps.data.repository.ContentRepository
import mt.driving.satelliteview.maps.data.repository.saveItemsAction
import resource.ErrorResource
import resource.SuccessResource
import kotlin.coroutines.resume

/**
 * One page of a content endpoint: adds it to [list]; a full page (100) asks for the next one,
 * a shorter page ends the run: the items are saved and the caller resumed with all of them.
 * A failed page resumes the caller with the error and saves nothing.
 */
internal class PageCallback(
    private val continuation: CancellableContinuation<Resource<List<MainModel>>>,
    private val list: ArrayList<Any?>,
    private val repository: ContentRepository,
    private val page: Int,
    private val endpoint: String,
    private val dao: ItemDao,
    private val idFactor: Int,
) : JsonApiClient.Listener {

    override val responseType: Class<out Any> = MainModel::class.java

    override suspend fun onResult(result: Resource<*>) {
        if (result !is SuccessResource) {
            @Suppress("UNCHECKED_CAST")
            continuation.resume(ErrorResource(result.message, result.errorCode) as Resource<List<MainModel>>)
            return
        }
        val items = result.data as List<*>? ?: emptyList<Any?>()
        list.addAll(items)
        if (items.size == 100) {
            repository.requestPage(page + 1, continuation, list, endpoint, dao, idFactor)
            return
        }
        val all = list.filterIsInstance<MainModel>()
        saveItemsAction(idFactor, all, dao, repository)
        continuation.resume(SuccessResource(all, result.message, result.errorCode))
    }
}
