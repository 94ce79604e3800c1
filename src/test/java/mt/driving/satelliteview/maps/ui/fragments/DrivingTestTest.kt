package mt.driving.satelliteview.maps.ui.fragments

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import mt.driving.satelliteview.maps.R
import mt.driving.satelliteview.maps.data.database.AppDatabase
import mt.driving.satelliteview.maps.data.models.TestOption
import mt.driving.satelliteview.maps.data.models.TestQuestion
import mt.driving.satelliteview.maps.ui.dialogs.TestResultDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = base.BaseApplication::class)
class DrivingTestTest {

    @After
    fun close() = ScreenHost.closeDatabase()

    private fun question(id: String, text: String, right: String) = TestQuestion(
        id, text, listOf("A", "B", "C", "D").map { TestOption("$text $it", isCorrect = it == right) }, "de", "de_1"
    )

    @Test
    fun answersAreStoredScoredAndThenShownForReview() {
        val db = AppDatabase.getInstance(androidx.test.core.app.ApplicationProvider.getApplicationContext())!!
        runBlocking { db.questionApi().insertQuestions(listOf(question("q1", "Q1", "B"), question("q2", "Q2", "C"))) }
        val screen = ScreenHost(R.id.drivingTestFragment, bundleOf("exam_id" to "de_1", "exam_number" to 1))
        val view = screen.fragment.requireView()
        val options = listOf(R.id.option1, R.id.option2, R.id.option3, R.id.option4).map { view.requireViewById<TextView>(it) }
        val questionText = view.requireViewById<TextView>(R.id.question)
        screen.idle { questionText.text.isNotEmpty() }

        // the right answer to the first question shown, a wrong one to the second
        val answered = mutableListOf<String>()
        repeat(2) { round ->
            val q = questionText.text.toString()
            answered += q
            val pick = if (round == 0) options.first { it.text.endsWith(if (q == "Q1") "B" else "C") }
                       else options.first { it.text.endsWith("A") }
            pick.performClick()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            view.requireViewById<View>(R.id.button).performClick()
            screen.idle()
        }
        val dialog = ShadowDialog.getLatestDialog() as TestResultDialog
        assertEquals(1, dialog.binding.correctCount)
        assertEquals(1, dialog.binding.wrongCount)
        // a bad result (right <= wrong) shows the "opps" picture with the score and the buttons
        assertTrue(dialog.binding.topImage.isShown && dialog.binding.btnCheck.isShown && dialog.binding.btnContinue.isShown)
        screen.idle { runBlocking(Dispatchers.IO) { db.questionApi().getQuestions("de_1") }.all { q -> q.options.any { it.isSelected } } }

        dialog.binding.btnCheck.performClick()
        screen.idle()
        assertEquals(answered[0], questionText.text.toString())
        val right = options.first { it.text.endsWith(if (answered[0] == "Q1") "B" else "C") }
        assertEquals(R.drawable.di_country_option_bg_selected_green, shadowOf(right.background).createdFromResId)
    }
}
