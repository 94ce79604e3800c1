package mt.driving.satelliteview.maps.data.repository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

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
