/*
 * Performs one backend GET and turns the outcome into a SuccessResource or ErrorResource instead
 * of throwing. It checks for a usable network, gets the shared Retrofit client, calls
 * ApiService.getRun with the region-derived path and query map, and parses a successful body with
 * Gson as a list of the requested element type. Failures carry the HTTP code, 99999 when offline,
 * or 500 for thrown exceptions; coroutine cancellation is rethrown.
 */
package com.github.cyvirel.json_api.repository

import constant.Constant
import resource.ErrorResource
import resource.SuccessResource
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.util.Log
import com.github.cyvirel.json_api.model.Resource
import com.github.cyvirel.json_api.remote.ApiService
import com.github.cyvirel.json_api.remote.RetrofitClient
import com.github.cyvirel.utils.R
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlin.coroutines.cancellation.CancellationException
import logutil.AppLog

class JsonBackendRepository(private val context: Context) {

    /**
     * run becomes the query parameters; responseType is the element class of the expected JSON
     * array.
     */
    suspend fun postRun(
        region: String,
        responseType: Class<out Any>,
        run: Map<String, String>
    ): Resource<*> {
        return try {
            // Check if there's an internet connection
            val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val network = connectivityManager.activeNetwork
            val capabilities = network?.let { connectivityManager.getNetworkCapabilities(it) }
            
            // No active network, or one with none of these three transports, counts as offline.
            if (network == null || capabilities == null || 
                (!capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) &&
                 !capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) &&
                 !capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))) {
                AppLog.log(TAG, "postRun: no internet connection")
                return ErrorResource(errorMessage = context.getString(
                    R.string.adh_no_internet_connection), errorCode = 99999)
            }
            
            // A null Retrofit instance throws here, and the outer catch turns that into an error
            // with code 500.
            val retrofit = RetrofitClient.getRetrofitInstance(context)
            val apiService = retrofit?.create(ApiService::class.java)
                ?: throw Exception("Retrofit instance is null")
            
            // region is appended as is, so region "/eu" gives "/v1/eu"; without a leading slash it
            // runs into "v1".
            val fullPath = "/v1${region}"
            val constant = Constant.getInstance()
            val resultRun = apiService.getRun(fullPath, run, null)
            
            AppLog.log(TAG, "postRun: resultRun: $resultRun")
            
            if (resultRun.isSuccessful) {
                val resultRunBody = resultRun.body()
                if (resultRunBody != null) {
                    try {
                        val gson = Gson()
                        val reader = resultRunBody.charStream()
                        
                        // Parse the response
                        val type = TypeToken
                            .getParameterized(
                                List::class.java, responseType
                            )
                            .type
                        
                        // The type built above is List<responseType>, so Gson creates elements of
                        // that class; an empty or null JSON body gives null here, and the cast
                        // below then throws into the parsing-error branch.
                        val result = gson.fromJson(reader, TypeToken.get(type))
                        
                        // Close the reader
                        reader.close()
                        
                        AppLog.log(TAG, "postRun: measurements size: ${(result as List<*>).size}")
                        
                        // toList copies the parsed list; message and errorCode carry the HTTP
                        // status text and code, such as 200.
                        return SuccessResource(
                            data = result.toList(),
                            message = resultRun.message(),
                            errorCode = resultRun.code()
                        )
                    } catch (e: Exception) {
                        Log.e(TAG, "postRun: parsing error", e)
                        return ErrorResource(
                            errorMessage = "Error parsing response: ${e.message}",
                            errorCode = resultRun.code()
                        )
                    } finally {
                        // Closes the body whether parsing succeeded or failed.
                        resultRunBody.close()
                    }
                } else {
                    return ErrorResource(
                        errorMessage = "Empty response body",
                        errorCode = resultRun.code()
                    )
                }
            } else {
                // string() reads and consumes the error body; when it is null the HTTP status
                // message is used instead.
                val errorBody = resultRun.errorBody()?.string()
                AppLog.log(TAG, "postRun: error response: $errorBody")
                
                return ErrorResource(
                    errorMessage = errorBody ?: resultRun.message(),
                    errorCode = resultRun.code()
                )
            }
        } catch (e: CancellationException) {
            // Rethrown so cancelling the calling coroutine propagates instead of becoming an error
            // resource.
            throw e
        } catch (e: Exception) {
            Log.e(TAG, "postRun: exception", e)
            // Covers I/O failures, timeouts and the null Retrofit case; a null exception message
            // falls back to the no-internet string.
            ErrorResource(
                errorMessage = e.message ?: context.getString(R.string.adh_no_internet_connection),
                errorCode = 500
            )
        }
    }

    companion object {
        private const val TAG = "ADH_JsonBackendRepository"
    }

}
