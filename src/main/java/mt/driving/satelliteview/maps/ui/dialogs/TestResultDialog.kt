/*
 * Shows the correct and wrong counts after a test and reports the user's choice through a
 * callback: true from the check button, false from continue or close. Each handler runs the
 * callback before dismiss().
 */
package mt.driving.satelliteview.maps.ui.dialogs

import android.app.Activity
import android.os.Bundle
import android.view.View
import com.github.cyvirel.base.activities.dialog.CommonDialog
import mt.driving.satelliteview.maps.databinding.DialogTestResultBinding
import org.osmdroid.tileprovider.modules.d_2

class TestResultDialog(val activity: Activity) : CommonDialog<DialogTestResultBinding>(
    activity, DialogTestResultBinding::inflate
) {

    /**
     * Null until show() runs, and in that case the ?.invoke calls do nothing.
     */
    private var callback: ((Any) -> Unit)? = null
    private var correct: Int = 0
    private var wrong: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        with(binding) {
            correctCount = correct
            wrongCount = wrong
            d_2.u(btnContinue, ::onContinueClicked, "test_result_continue_button")
            d_2.u(btnCheck, ::onConfirmClicked, "test_result_check_button")
            d_2.t(close, ::onCloseClicked, "test_result_close")
        }
    }

    /**
     * Counts are stored before super.show() because onCreate binds them; a Dialog runs onCreate
     * only on its first show, so a reused instance keeps showing the first counts.
     */
    fun show(correctCount: Int, wrongCount: Int, callback: (Any) -> Unit) {
        this.callback = callback
        this.correct = correctCount
        this.wrong = wrongCount
        super.show()
    }

    private fun onConfirmClicked(view: View) {
        callback?.invoke(true)
        dismiss()
    }

    private fun onContinueClicked(view: View) {
        callback?.invoke(false)
        dismiss()
    }

    private fun onCloseClicked(view: View) {
        callback?.invoke(false)
        dismiss()
    }
}
