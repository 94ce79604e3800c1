package resource

import com.github.cyvirel.json_api.model.Resource

/** A request that succeeded: [data] is what the server (or the cache) gave. */
class SuccessResource<T>(
    data: T?,
    message: String? = null,
    errorCode: Int? = null,
) : Resource<T>(data, message, errorCode)
