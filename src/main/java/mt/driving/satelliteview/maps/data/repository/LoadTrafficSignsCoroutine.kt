package mt.driving.satelliteview.maps.data.repository

import androidx.room.util.performBlocking
import database.SignDao
import database.SignDao_Impl
import app.dispatch.DatabaseQueryTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import mt.driving.satelliteview.maps.data.models.TrafficSign

suspend fun loadTrafficSignsCoroutine(countryDao: SignDao, countryCode: String, callback: (Any?) -> Any?) {
    // The cast requires the SignDao_Impl implementation; any other SignDao fails with a
    // ClassCastException.
    val impl = countryDao as SignDao_Impl
    // Blocks the calling thread until the query returns.
    val signs = performBlocking(impl.database, true, false, DatabaseQueryTask(countryCode, 2)) as List<TrafficSign>
    // Deliver the result on the main thread
    withContext(Dispatchers.Main) {
        callback.invoke(signs)
    }
}
