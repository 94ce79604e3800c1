package mt.driving.satelliteview.maps.data.repository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun QuestionRepository.loadExamCountries(callback: (List<String>) -> Unit) {
    // Returns without calling the callback when questionApi is null.
    val dao = questionApi ?: return
    val countries = dao.getCountries()
    withContext(Dispatchers.Main) {
        callback(countries)
    }
}
