/*
 * A Retrofit callback for a list of PathResponse. On success it starts an IO coroutine to fetch
 * the first entry's file, and on an HTTP error or failure it only logs.
 */
package mt.driving.satelliteview.maps.data.repository

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import mt.driving.satelliteview.maps.data.models.PathResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RemoteDataCallback(
    val repository: CsvTrafficSignSource,
    val remoteVersion: Int,
    val kind: Int
) : Callback<List<PathResponse>> {

    override fun onResponse(call: Call<List<PathResponse>>, response: Response<List<PathResponse>>) {
        // kind 0 sends the first path to CsvDownloader for questions. Any other value sends it to
        // downloadSignsCoroutine.
        when (kind) {
            0 -> {
                if (response.isSuccessful) {
                    // Only the first PathResponse is used. A null body or an empty list skips the
                    // download.
                    response.body()?.firstOrNull()?.let {
                        // A fresh scope is created for each response, so nothing cancels the
                        // download.
                        CoroutineScope(Dispatchers.IO).launch {
                            CsvDownloader(repository, it, remoteVersion).download()
                        }
                    }
                } else {
                    // This logs only the status flag, which is always false in this branch.
                    Log.e("TestRepository", "question response success: " + response.isSuccessful)
                }
            }
            else -> {
                if (response.isSuccessful) {
                    response.body()?.firstOrNull()?.let {
                        CoroutineScope(Dispatchers.IO).launch {
                            downloadSignsCoroutine(repository, it, remoteVersion)
                        }
                    }
                } else {
                    Log.e("TestRepository", "signs response success: " + response.isSuccessful)
                }
            }
        }
    }

    /**
     * Both kinds log the same message. No retry is made and no version is saved.
     */
    override fun onFailure(call: Call<List<PathResponse>>, throwable: Throwable) {
        when (kind) {
            0 -> Log.e("TestRepository", throwable.message.toString())
            else -> Log.e("TestRepository", throwable.message.toString())
        }
    }
}
