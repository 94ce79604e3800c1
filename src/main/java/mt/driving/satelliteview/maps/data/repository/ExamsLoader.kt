package mt.driving.satelliteview.maps.data.repository

import androidx.room.util.performBlocking
import database.QuestionApi
import database.QuestionApi_Impl
import app.handlers.ConsentDialogFlow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import mt.driving.satelliteview.maps.data.models.Exam
import mt.driving.satelliteview.maps.data.models.TestQuestion
import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import mt.driving.satelliteview.maps.data.database.AppDatabase

class ExamsLoader(
    private val dao: QuestionApi,
    private val code: String,
    private val callback: (List<Exam>) -> Unit
) {
    /**
     * A question counts as answered when any of its options is selected. For example, 3 questions
     * with a selection on 2 give answered 2 and total 3. Exams keep the order in which each
     * examId first appears.
     */
    private suspend fun getExams(): List<Exam> {
        val daoImpl = dao as QuestionApi_Impl
        return (performBlocking(daoImpl.database, true, false, ConsentDialogFlow(10, code, daoImpl)) as List<TestQuestion>)
            .groupBy { it.examId }
            .map { (examId, questions) ->
                Exam(
                    id = examId,
                    answered = questions.count { question ->
                        question.options.any { it.isSelected }
                    },
                    total = questions.size
                )
            }
    }

    suspend fun load() {
        val exams = getExams()
        withContext(Dispatchers.Main) { callback(exams) }
    }
}

// The exam list of a country, loaded off the main thread.
fun Context.loadExams(countryCode: String, callback: (List<Exam>) -> Unit) {
    val dao = AppDatabase.getInstance(this)?.questionApi() ?: return
    CoroutineScope(Dispatchers.IO).launch { ExamsLoader(dao, countryCode, callback).load() }
}
