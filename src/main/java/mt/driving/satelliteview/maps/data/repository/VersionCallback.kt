package mt.driving.satelliteview.maps.data.repository

import android.content.Context
import android.util.Log
import com.github.cyvirel.json_api.remote.RetrofitClient
import mt.driving.satelliteview.maps.data.models.VersionResponse
import mt.driving.satelliteview.maps.data.remote.RemoteService
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The answer of /v1/version. Where the server's version differs from the one stored for the exam
 * questions (dg_version_tag_for_exam) or for the traffic signs (dg_version_tag_for_sign), that
 * file's path is asked for, and RemoteDataCallback downloads and stores it (kind 0 questions,
 * kind 1 signs). A tag never stored differs from every version.
 */
class VersionCallback(private val context: Context) {

    fun wrap(): Callback<List<VersionResponse>> = object : Callback<List<VersionResponse>> {
        override fun onResponse(call: Call<List<VersionResponse>>, response: Response<List<VersionResponse>>) {
            val version = response.body()?.firstOrNull()?.version
            if (version == null) {
                Log.e("TestRepository", "version response success: " + response.isSuccessful)
                return
            }
            download(version)
        }

        override fun onFailure(call: Call<List<VersionResponse>>, throwable: Throwable) {
            Log.e("TestRepository", throwable.message.toString())
        }
    }

    private fun download(version: Int) {
        val service = RetrofitClient.getRetrofitInstance(context)?.create(RemoteService::class.java) ?: return
        val preferences = context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
        val source = CsvTrafficSignSource(context)
        if (preferences.getInt("dg_version_tag_for_exam", -1) != version) {
            service.getQuestions().enqueue(RemoteDataCallback(source, version, 0))
        }
        if (preferences.getInt("dg_version_tag_for_sign", -1) != version) {
            service.getTrafficSigns().enqueue(RemoteDataCallback(source, version, 1))
        }
    }
}
