package mt.driving.satelliteview.maps.ui.fragments

import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import mt.driving.satelliteview.maps.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.AiServer
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = base.BaseApplication::class)
class AIAssistantTest {

    @After
    fun stop() {
        AiServer.reset()
        org.robolectric.shadows.ShadowChoreographer.setPaused(false)
    }

    @Test
    fun questionsGetTheServersRepliesOnOneThreadWhileCreditsLast() {
        AiServer.start()
        AiServer.reset()
        AiServer.credits["chat"] = 2
        com.github.ai.AIManager.init()
        val screen = ScreenHost(R.id.AIAssistantFragment)
        // frames only when the test moves the clock: the typing dots pulse for as long as they show
        org.robolectric.shadows.ShadowChoreographer.setPaused(true)
        val view = screen.fragment.requireView()
        val list = view.requireViewById<RecyclerView>(R.id.recycler_view)
        val looper = shadowOf(android.os.Looper.getMainLooper())
        fun ask(text: String) {
            view.requireViewById<EditText>(R.id.input_message).setText(text)
            looper.idleFor(Duration.ofSeconds(5))
            view.requireViewById<android.view.View>(R.id.button_send).performClick()
        }
        // the server answers on its own thread; the clock moves on while waiting (typing effect)
        fun settle(done: () -> Boolean) {
            val end = System.currentTimeMillis() + 20000
            while (!done() && System.currentTimeMillis() < end) { Thread.sleep(20); looper.idleFor(Duration.ofMillis(100)) }
            org.junit.Assert.assertTrue("timed out", done())
        }
        fun texts() = screen.rows(list).map { it.findViewById<TextView>(R.id.text_message)?.text?.toString() ?: "(typing)" }
        val reply = "Keep a safe distance: at least two seconds behind the car in front, more in rain or fog."

        ask("How far behind should I drive?")
        settle { texts().size == 3 && texts()[2] == reply }
        assertEquals(listOf(screen.activity.getString(R.string.hello_ai_assistant), "How far behind should I drive?", reply), texts())

        ask("And at night?")
        settle { texts().size == 5 && texts()[4] == reply }
        // the second question goes on the thread the server answered on
        assertEquals(AiServer.questions[0].third, AiServer.questions[1].third)

        // Report message reports the reply: a toast, and the button hides
        val report = screen.rows(list)[2].requireViewById<android.view.View>(R.id.button_report)
        report.performClick()
        assertEquals(screen.activity.getString(R.string.reported_successfully), org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
        assertEquals(android.view.View.GONE, report.visibility)

        // no credit left: the question is not sent and not added
        ask("One more?")
        settle { view.requireViewById<android.view.View>(R.id.button_send).isEnabled }
        assertEquals(2, AiServer.questions.size)
        assertEquals(5, list.adapter?.itemCount)
    }
}
