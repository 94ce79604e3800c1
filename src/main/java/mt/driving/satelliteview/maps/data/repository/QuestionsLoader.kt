/*
 * Loads one exam's questions from the database and hands them to a QuestionsCallback on the main
 * thread. fetchQuestions starts an IO coroutine that runs QuestionsLoader.load.
 */
package mt.driving.satelliteview.maps.data.repository

import androidx.room.util.performBlocking
import database.QuestionApi
import database.QuestionApi_Impl
import app.dispatch.DatabaseQueryTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import mt.driving.satelliteview.maps.data.models.TestQuestion
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class QuestionsLoader(
    private val dao: QuestionApi,
    private val id: String,
    private val callback: QuestionsCallback
) {
    /**
     * The query runs synchronously through Room's performBlocking, so it must stay off the main
     * thread. The cast throws ClassCastException unless dao is QuestionApi_Impl.
     */
    private suspend fun getQuestions(): List<TestQuestion> {
        val daoImpl = dao as QuestionApi_Impl
        return performBlocking(daoImpl.database, true, false, DatabaseQueryTask(id, daoImpl)) as List<TestQuestion>
    }

    suspend fun load() {
        val questions = getQuestions()
        // The callback is switched to Main because the query ran on IO.
        withContext(Dispatchers.Main) { callback.fetchedQuestions(questions) }
    }
}

// The test screen's entry point: loads the exam's questions off the main thread.
fun fetchQuestions(dao: QuestionApi, examId: String, callback: QuestionsCallback) {
    // Each call creates a new scope, so nothing cancels the load.
    CoroutineScope(Dispatchers.IO).launch { QuestionsLoader(dao, examId, callback).load() }
}
