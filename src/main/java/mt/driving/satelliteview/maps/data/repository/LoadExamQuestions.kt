package mt.driving.satelliteview.maps.data.repository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import mt.driving.satelliteview.maps.data.database.AppDatabase

suspend fun QuestionRepository.loadExamQuestions(examId: String, callback: () -> Unit) {
    // Reset the selection state of every option before storing the questions again
    val questions = questionApi?.getQuestions(examId)?.map {
        it.copy(options = it.options.map { op -> op.copy(isSelected = false) })
    }
    questions?.forEach {
        questionApi?.insertOptions(it)
    }
    // The callback runs on Main even when questionApi is null and nothing was stored.
    withContext(Dispatchers.Main) {
        callback()
    }
}

// Clears the exam's answers off the main thread, then calls back on it.
fun resetExam(context: Context, examId: String, callback: () -> Unit) {
    val dao = AppDatabase.getInstance(context)?.questionApi() ?: return
    CoroutineScope(Dispatchers.IO).launch { QuestionRepository(dao).loadExamQuestions(examId, callback) }
}
