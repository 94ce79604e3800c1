package mt.driving.satelliteview.maps.data.repository

import androidx.room.util.performBlocking
import database.SignDao
import database.SignDao_Impl
import app.dispatch.MappingAction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads the country codes stored in the database and hands them to [callback] on the main thread.
 */
class LoadSurveyCountries(
    private val dao: SignDao,
    private val callback: (List<String>) -> Unit
) {
    /**
     * Each read runs a new blocking query on the calling thread, so read it once per load.
     */
    private val surveyCountries: List<String>
        get() = performBlocking((dao as SignDao_Impl).database, true, false, MappingAction(25)) as List<String>

    suspend fun load() {
        // The query runs on the caller's dispatcher. Only the callback is moved to the main
        // thread.
        val codes = surveyCountries
        withContext(Dispatchers.Main) { callback(codes) }
    }
}
