/*
 * Retrofit GET to a caller-given path, returning the unparsed body.
 */
package com.github.cyvirel.json_api.remote

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface ApiService {

    /**
     * A null language leaves out the _language query parameter.
     */
    @GET
    suspend fun getRun(
        @Url path: String,
        @QueryMap queryMap: Map<String, String>,
        @Query("_language") language: String?
    ): Response<ResponseBody>
}
