package mt.driving.satelliteview.maps.data.repository

import androidx.room.util.performBlocking
import callbacks.ValueCallback
import database.CountryDao
import database.CountryDaoImpl
import app.dispatch.DatabaseQueryTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import mt.driving.satelliteview.maps.data.models.TrafficSign

suspend fun loadTrafficSignsCoroutine(countryDao: CountryDao, countryCode: String, callback: ValueCallback) {
    // The cast requires the CountryDaoImpl implementation; any other CountryDao fails with a
    // ClassCastException.
    val impl = countryDao as CountryDaoImpl
    // Blocks the calling thread until the query returns.
    val signs = performBlocking(impl.database, true, false, DatabaseQueryTask(countryCode, 2)) as List<TrafficSign>
    // Deliver the result on the main thread
    withContext(Dispatchers.Main) {
        callback.invoke(signs)
    }
}
