package mt.driving.satelliteview.maps.data.repository

import androidx.room.util.performBlocking
import database.TestDao
import database.TestDaoImpl
import app.handlers.ConsentDialogFlow
import mt.driving.satelliteview.maps.data.models.TestQuestion

fun insertTestQuestionCoroutine(testDao: TestDao, question: TestQuestion) {
    val impl = testDao as TestDaoImpl
    // Blocks the calling thread until the write finishes; the cast requires TestDaoImpl.
    performBlocking(impl.database, false, true, ConsentDialogFlow(9, impl, question))
}
