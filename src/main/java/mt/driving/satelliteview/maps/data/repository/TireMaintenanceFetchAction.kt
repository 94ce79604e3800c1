/*
 * Runs fetchCached for one endpoint and idFactor and only logs the outcome: the item count on
 * success, or the message on error. Exceptions thrown during the fetch are caught and logged
 * rather than passed back to the launch in ContentRepository.launchFetch.
 */
package mt.driving.satelliteview.maps.data.repository

import android.util.Log
import database.ItemDao
import resource.ErrorResource
import resource.SuccessResource

internal suspend fun tireMaintenanceFetchAction(repository: ContentRepository, endpoint: String, dao: ItemDao, idFactor: Int) {
    try {
        Log.d("API Background Task", "Starting fetchTireMaintenance")
        val result1 = repository.fetchCached(
            "$endpoint",
            dao,idFactor)

        // Any other result type passes through this block with nothing logged.
        when(result1) {
            is SuccessResource -> {
                result1.data?.let { tires ->
                    Log.d("API Background Task", "Guide Size: Total items fetched: ${tires.size}")
                }
            }
            is ErrorResource -> {
                Log.e("API Background Task", "Error fetching tire maintenance: ${result1.message}")
            }
        }

        Log.d("API Background Task", "Completed fetchTireMaintenance")
    } catch (e: Exception) {
        Log.e("API Background Task", "Error in fetchTireMaintenance", e)
    }
}
