package interceptor

import okhttp3.Interceptor
import okhttp3.Response

/**
 * The json_api client's request interceptor. Nothing in the tree tells what it adds to a request,
 * so the request goes on as the client built it.
 */
class RequestInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request())
}
