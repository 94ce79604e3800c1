/*
 * Lazily builds one shared Retrofit instance over an OkHttp client with 100-second timeouts,
 * connection retry and a request interceptor, adding full body logging only when the app is
 * debuggable. The context from the first call decides logging; later calls return the cached
 * instance unchanged.
 */
package com.github.cyvirel.json_api.remote

import interceptor.RequestInterceptor
import android.content.Context
import android.content.pm.ApplicationInfo
import androidx.annotation.Keep
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Keep
object RetrofitClient {

    private var retrofit: Retrofit? = null

    fun getRetrofitInstance(context: Context): Retrofit? {
        if (retrofit == null) {
            val timeout = 100L
            val clientBuilder = OkHttpClient.Builder()
                .retryOnConnectionFailure(true)
                .connectTimeout(timeout, TimeUnit.SECONDS)
                .writeTimeout(timeout, TimeUnit.SECONDS)
                .readTimeout(timeout, TimeUnit.SECONDS)
                .addInterceptor(RequestInterceptor())

            // A nonzero FLAG_DEBUGGABLE bit marks a debuggable build; BODY level then prints full
            // request and response bodies.
            val isDebug = 0 != context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE
            if (isDebug) {
                val logging = HttpLoggingInterceptor()
                logging.setLevel(HttpLoggingInterceptor.Level.BODY)
                clientBuilder.addInterceptor(logging)
            }


            val client = clientBuilder.build()
            // The system property json_api.base_url, when set, replaces the default base URL.
            retrofit = Retrofit.Builder()
                .baseUrl(System.getProperty("json_api.base_url", "https://www.backend.example"))
                .addConverterFactory(GsonConverterFactory.create())
                .client(client)
                .build()
        }
        return retrofit
    }
}
