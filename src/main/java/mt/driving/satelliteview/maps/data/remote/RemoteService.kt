/*
 * Declares three Retrofit GET calls, for the questions file, the traffic signs file and the
 * version; each returns its response list wrapped in a Call.
 */
package mt.driving.satelliteview.maps.data.remote

import mt.driving.satelliteview.maps.data.models.PathResponse
import mt.driving.satelliteview.maps.data.models.VersionResponse
import retrofit2.Call
import retrofit2.http.GET

interface RemoteService {

    @GET("/v1/questions_file_csv")
    fun getQuestions(): Call<List<PathResponse>>

    @GET("/v1/traffic_signs_file_csv")
    fun getTrafficSigns(): Call<List<PathResponse>>

    @GET("/v1/version")
    fun getVersion(): Call<List<VersionResponse>>
}
