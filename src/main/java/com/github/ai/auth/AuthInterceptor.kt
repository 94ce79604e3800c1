/*
 * OkHttp interceptor that stamps each outgoing request with auth, package and device headers.
 */
package com.github.ai.auth

import okhttp3.Interceptor
import okhttp3.Response
import org.osmdroid.tileprovider.modules.g_2

class AuthInterceptor(
    val packageName: String,
    serviceProvider: (() -> Any?)?,
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // The token is read on every request, so one set later by AuthTokenManager applies to the
        // calls that follow.
        val token = AuthTokenManager.token ?: ""
        val request = chain.request().newBuilder()
            .addHeader("Authorization", "Bearer $token")
            .addHeader("package-name", packageName)
            .addHeader("x-device-id", g_2.f())
            .build()
        return chain.proceed(request)
    }
}
