/*
 * Shows a two-mode test prompt and reports the user's choice as an integer through a
 * caller-supplied callback. show(isCompleted, callback) stores both values before displaying the
 * dialog, and onCreate reads isCompleted to choose the image pair and to pass each of the four
 * action buttons to either u_2.s or u_2.l. Each action goes through ActivityActionHelper.dispatch,
 * and the callback and dismissal run inside the lambda it receives.
 */
package mt.driving.satelliteview.maps.ui.dialogs

import ads.ActivityActionHelper
import android.app.Activity
import android.os.Bundle
import android.view.View
import com.github.cyvirel.base.activities.dialog.CommonDialog
import mt.driving.satelliteview.maps.R
import mt.driving.satelliteview.maps.databinding.DialogTestStartBinding
import org.osmdroid.tileprovider.modules.d_2
import org.osmdroid.tileprovider.modules.u_2

class TestStartDialog(
    private val activity: Activity,
) : CommonDialog<DialogTestStartBinding>(
    activity,
    DialogTestStartBinding::inflate
) {

    /**
     * Receives 0 for retake or start, 1 for continue and -1 for correct. It stays null if plain
     * show() is used, and then clicks report nothing.
     */
    private var callback: ((Int) -> Unit)? = null

    private var isCompleted = false

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        // When true, the retake images are used, retake and correct go to u_2.s, and continue and
        // start go to u_2.l. When false, the calls are reversed and the continue images are used.
        if (isCompleted) {
            binding.image.setImageResource(R.drawable.image_retake_dialog)
            binding.backgroundImage.setImageResource(R.drawable.bg_retake_dialog)
            u_2.s(binding.retake)
            u_2.s(binding.correct)
            u_2.l(binding.mContinue)
            u_2.l(binding.start)
        } else {
            binding.image.setImageResource(R.drawable.image_continue_dialog)
            binding.backgroundImage.setImageResource(R.drawable.bg_continue_dialog)
            u_2.l(binding.retake)
            u_2.l(binding.correct)
            u_2.s(binding.mContinue)
            u_2.s(binding.start)
        }

        d_2.u(binding.retake, ::handleRetakeClick, null)
        d_2.u(binding.start, ::handleStartClick, null)
        d_2.u(binding.mContinue, ::handleContinueClick, null)
        d_2.u(binding.correct, ::handleCorrectClick, null)
        binding.close.setOnClickListener(::handleCloseClick)
    }

    /**
     * Both fields are assigned before show(), so onCreate sees them when it builds the layout.
     */
    fun show(isCompleted: Boolean, callback: (Int) -> Unit) {
        this.callback = callback
        this.isCompleted = isCompleted
        show()
    }

    private fun handleRetakeClick(view: View) {
        // The callback and dismissal happen only if and when dispatch calls this lambda.
        ActivityActionHelper.dispatch(activity, null) { hasSubscription ->
            callback?.invoke(0)
            dismiss()
        }
    }

    private fun handleStartClick(view: View) {
        ActivityActionHelper.dispatch(activity, null) { hasSubscription ->
            callback?.invoke(0)
            dismiss()
        }
    }

    private fun handleContinueClick(view: View) {
        ActivityActionHelper.dispatch(activity, null) { hasSubscription ->
            callback?.invoke(1)
            dismiss()
        }
    }

    private fun handleCorrectClick(view: View) {
        ActivityActionHelper.dispatch(activity, null) { hasSubscription ->
            callback?.invoke(-1)
            dismiss()
        }
    }
    /**
     * Close dismisses without invoking the callback, so the caller receives no code.
     */
    private fun handleCloseClick(view: View) {
        dismiss()
    }

}
