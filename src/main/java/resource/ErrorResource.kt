package resource

import com.github.cyvirel.json_api.model.Resource

/** A request that failed: no data, the reason in [message] and the code in [errorCode]. */
class ErrorResource(
    errorMessage: String?,
    errorCode: Int?,
) : Resource<Nothing>(null, errorMessage, errorCode)
