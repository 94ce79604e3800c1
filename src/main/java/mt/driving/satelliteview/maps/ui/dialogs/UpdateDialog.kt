/*
 * Runs a non-cancellable staged sequence that advances a step counter held in the binding from 0
 * up to 4 and closes after step 4. Steps 1 and 3 start a 3-second CountDownTimer that drives the
 * progress value and advances the step when it finishes. Steps 2 and 4 advance only when either
 * button's dispatch lambda runs. show() picks the starting step from the stored
 * last_updated_with_dialog time, and finishing writes the current time there.
 */
package mt.driving.satelliteview.maps.ui.dialogs

import ads.ActivityActionHelper
import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import com.github.cyvirel.base.activities.dialog.CommonDialog
import java.util.concurrent.TimeUnit
import mt.driving.satelliteview.maps.R
import mt.driving.satelliteview.maps.databinding.DialogUpdateBinding
import org.osmdroid.tileprovider.modules.d_2
import prefs.PreferenceDefault
import prefs.PreferenceStore

class UpdateDialog(
    private val activity: Activity,
) : CommonDialog<DialogUpdateBinding>(
    activity, DialogUpdateBinding::inflate,
) {

    private val updatePeriod = 10

    var firstStep = 0

    /**
     * Ticks every 10 ms. For example, 1500 ms remaining gives (3000 - 1500) / 30 = 50.
     */
    val countdown = object : CountDownTimer(3000, 10) {
        @SuppressLint("SetTextI18n")
        override fun onTick(millisUntilFinished: Long) {
            // maps the 3 s countdown onto a 0..100 progress value
            binding.progress = ((3000 - millisUntilFinished).toInt() / 30)
        }

        @SuppressLint("SetTextI18n")
        override fun onFinish() {
            increaseStep()
        }
    }

    private fun increaseStep() {
        // Reaching step 4 or beyond ends the flow, and recording the time restarts the 10-day
        // window checked by needUpdate.
        if ((binding.step ?: 0) >= 4) {
            PreferenceStore.put(System.currentTimeMillis(), "last_updated_with_dialog")
            dismiss()
            return
        }
        binding.step = (binding.step ?: 0) + 1
        // Only the timed steps start the countdown. Step 1 plays the scan animation and step 3
        // plays the loading one.
        if (binding.step == 1 || binding.step == 3) {
            countdown.start()
            binding.lottie.setAnimation(
                if (binding.step == 1) R.raw.update_dialog_scan else R.raw.update_dialog_loading
            )
        }
    }

    private fun needUpdate(): Boolean {
        val lastUpdate = PreferenceStore.get("last_updated_with_dialog", PreferenceDefault(0L))
        // A stored value of 0 means no time was recorded, so the full flow runs. Otherwise whole
        // elapsed days are compared, so 9.9 days truncates to 9 and does not qualify.
        return lastUpdate == 0L || TimeUnit.MILLISECONDS
            .toDays(System.currentTimeMillis() - lastUpdate) >= updatePeriod
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // increaseStep runs once here, so firstStep 0 starts at timed step 1, while firstStep 3
        // jumps straight to step 4 and waits for a button.
        binding.step = firstStep
        increaseStep()
        binding.progressBar.apply {
            setHorizontal(true)
            setTextVisible(true)
            setTrackColor(R.color.white)
            setIndicatorColor(R.color.update_dialog_track)
            setTextColor(R.color.white)
        }
        d_2.u(binding.button1, ::handleButton1Click, null)
        d_2.u(binding.button2, ::handleButton2Click, null)
        setCancelable(false)
    }

    override fun show() {
        // Any value assigned to firstStep beforehand is overwritten here.
        firstStep = if (needUpdate()) 0 else 3
        super.show()
    }

    private fun handleButton1Click(view: View) {
        ActivityActionHelper.dispatch(activity, null) { hasSubscription ->
            increaseStep()
        }
    }

    private fun handleButton2Click(view: View) {
        ActivityActionHelper.dispatch(activity, null) { hasSubscription ->
            increaseStep()
        }
    }
}
