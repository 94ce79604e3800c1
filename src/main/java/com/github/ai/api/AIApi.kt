/*
 * Retrofit endpoints for the assistant service; every call returns an unparsed ResponseBody and
 * runs only when the caller executes or enqueues it.
 */
package com.github.ai.api

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path

interface AIApi {
    /**
     * assistantName fills {type}, so a name x posts to assistants/x/messages, with the JSON body
     * passed in as a raw RequestBody.
     */
    @POST("assistants/{type}/messages")
    fun sendMessage(
        @Path("type") assistantName: String,
        @Body requestBody: RequestBody
    ): Call<ResponseBody>

    /**
     * Same path as sendMessage but sent as multipart form data, with message and threadId as text
     * parts plus one image part.
     */
    @Multipart
    @POST("assistants/{type}/messages")
    fun sendImageMessage(
        @Path("type") assistantName: String,
        @Part("message") message: RequestBody,
        @Part("threadId") threadId: RequestBody,
        @Part images: MultipartBody.Part
    ): Call<ResponseBody>

    @POST("images")
    @Multipart
    fun createImage(
        @Part("prompt") prompt: RequestBody,
        @Part("assistantName") assistantName: RequestBody,
        @Part("placeholders") placeholders: RequestBody,
        @Part("provider") provider: RequestBody,
        @Part("quality") quality: RequestBody,
        @Part("seed") seed: RequestBody,
        @Part("guidance_scale") guidanceScale: RequestBody,
        @Part images: MultipartBody.Part
    ): Call<ResponseBody>

    @GET("users/me")
    fun getRemainingCredits(): Call<ResponseBody>
}
