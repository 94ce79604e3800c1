package mt.driving.satelliteview.maps.ui.fragments

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import mt.driving.satelliteview.maps.R
import mt.driving.satelliteview.maps.data.database.AppDatabase
import mt.driving.satelliteview.maps.data.models.TestOption
import mt.driving.satelliteview.maps.data.models.TestQuestion
import mt.driving.satelliteview.maps.ui.dialogs.TestResultDialog
import mt.driving.satelliteview.maps.ui.dialogs.TestStartDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = base.BaseApplication::class)
class ExamListTest {

    @After
    fun close() = ScreenHost.closeDatabase()

    private fun question(id: String, exam: String, answered: Boolean) = TestQuestion(
        id, id, listOf(TestOption("yes", true, isSelected = answered), TestOption("no")), "de", exam
    )

    @Test
    fun examsShowTheirProgressAndAFinishedOneIsRetakenFromScratch() {
        val db = AppDatabase.getInstance(androidx.test.core.app.ApplicationProvider.getApplicationContext())!!
        runBlocking {
            db.questionApi().insertQuestions(listOf(
                question("q1", "de_1", false), question("q2", "de_1", false), question("q3", "de_2", true)
            ))
        }
        val screen = ScreenHost(R.id.drivingTestSelectFragment, bundleOf("country_code" to "de"))
        val list = screen.fragment.requireView().requireViewById<RecyclerView>(R.id.rv_exams)
        screen.idle { list.adapter?.itemCount == 2 }
        val rows = screen.rows(list)
        assertEquals(listOf("0/2", "1/1"), rows.map { it.requireViewById<TextView>(R.id.progress).text.toString() })

        rows[0].performClick()
        screen.idle()
        assertEquals(R.id.drivingTestFragment, screen.destination)
        assertEquals("de_1", screen.fragment.requireArguments().getString("exam_id"))
        // both questions answered, the result closed: the exam keeps its place at the top
        val test = screen.fragment.requireView()
        val question = test.requireViewById<TextView>(R.id.question)
        repeat(2) {
            screen.idle { question.text.isNotEmpty() }
            test.requireViewById<View>(R.id.option1).performClick()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            test.requireViewById<View>(R.id.button).performClick()
            screen.idle()
        }
        (ShadowDialog.getLatestDialog() as TestResultDialog).binding.btnContinue.performClick()
        screen.idle { screen.destination == R.id.drivingTestSelectFragment }
        val again = screen.fragment.requireView().requireViewById<RecyclerView>(R.id.rv_exams)
        screen.idle { again.adapter?.itemCount == 2 }
        assertEquals(listOf("2/2", "1/1"), screen.rows(again).map { it.requireViewById<TextView>(R.id.progress).text.toString() })

        val finished = screen.rows(again)[1]
        finished.performClick()
        screen.idle()
        val start = ShadowDialog.getLatestDialog() as TestStartDialog
        start.binding.retake.performClick()
        screen.idle()
        screen.rateLater()
        screen.idle { screen.destination == R.id.drivingTestFragment }
        assertEquals("de_2", screen.fragment.requireArguments().getString("exam_id"))
        assertEquals(listOf(false), runBlocking(Dispatchers.IO) { db.questionApi().getQuestions("de_2") }.map { q -> q.options.any { it.isSelected } })
    }
}
