package mt.driving.satelliteview.maps.data.repository

import androidx.room.util.performBlocking
import database.QuestionApi
import database.QuestionApi_Impl
import app.handlers.ConsentDialogFlow
import mt.driving.satelliteview.maps.data.models.TestQuestion
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

fun insertTestQuestionCoroutine(testDao: QuestionApi, question: TestQuestion) {
    val impl = testDao as QuestionApi_Impl
    // Blocks the calling thread until the write finishes; the cast requires QuestionApi_Impl.
    performBlocking(impl.database, false, true, ConsentDialogFlow(9, impl, question))
}

// Stores an answered question off the main thread.
fun saveAnswer(dao: QuestionApi, question: TestQuestion) {
    CoroutineScope(Dispatchers.IO).launch { insertTestQuestionCoroutine(dao, question) }
}
