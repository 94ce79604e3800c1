package com.github.cyvirel.json_api

import android.content.Context
import com.github.cyvirel.json_api.model.Resource
import com.github.cyvirel.json_api.repository.JsonBackendRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * One GET of the JSON backend: [fetch] asks JsonBackendRepository for `/v1{endpoint}` with [params]
 * and hands the result, a list of the listener's type, to [listener]. Callers launch it in [scope].
 */
class JsonApiClient(
    context: Context,
    private val endpoint: String,
    private val params: Map<String, String>,
    private val listener: Listener,
) {
    interface Listener {
        /** The type of each element of the JSON array the endpoint answers with. */
        val responseType: Class<out Any>

        suspend fun onResult(result: Resource<*>)
    }

    val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    private val repository = JsonBackendRepository(context)

    suspend fun fetch() {
        listener.onResult(repository.postRun(endpoint, listener.responseType, params))
    }
}
