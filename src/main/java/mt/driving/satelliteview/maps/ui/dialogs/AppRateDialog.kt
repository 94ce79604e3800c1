/*
 * Shows a rate-the-app dialog built on RateDialog, passing its rating and store layouts, view ids
 * and strings through the two config objects. After creation it plays a short star animation on
 * the rating bar, stepping up to five and back down, then restores the rating it started with.
 * Every step is posted on one main-looper Handler. Any rating change made by the user clears that
 * Handler's queue, so the animation stops and the user's choice stays.
 */
package mt.driving.satelliteview.maps.ui.dialogs

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import com.github.cyvirel.base.activities.rate_dialog.RateTextDialogConfig
import com.github.cyvirel.base.activities.rate_dialog.RateViewDialogConfig
import mt.driving.satelliteview.maps.R
import mt.driving.satelliteview.maps.databinding.AdhRateDialogBinding
import mt.driving.satelliteview.maps.databinding.AdhStoreDialogBinding
import ratedialog.RateDialog
import ratedialog.RateListener

class AppRateDialog(
    activity: Activity, private val listener: RateListener? = null
) : RateDialog<AdhRateDialogBinding>(
    activity,
    { inflater ->
        AdhRateDialogBinding.inflate(inflater)
    },
    { inflater ->
        AdhStoreDialogBinding.inflate(inflater)
    },
    RateViewDialogConfig(
        R.id.title_textview,
        null,
        R.id.title_textview,
        null,
        R.id.adh_rate_cancel,
        R.id.adh_rate_rate_now,
        R.id.adh_store_back,
        R.id.adh_store_rate_now,
        R.id.adh_rate_ratingbar
    ), RateTextDialogConfig(
        R.string.rate_dialog_text,
        null,
        R.string.store_dialog_text,
        null,
        com.github.cyvirel.utils.R.string.adh_cancel,
        com.github.cyvirel.utils.R.string.adh_design_rhn_maybe_later,
        com.github.cyvirel.utils.R.string.adh_cancel,
        com.github.cyvirel.utils.R.string.adh_submit
    )
) {
    // Rating read from the bar in onCreate before the animation starts; the downward pass ends by
    // writing it back.
    private var originalRating: Float = 0f
    // Shared by both animation methods and the rating listener, so one removeCallbacksAndMessages
    // call cancels every pending step.
    private val animationHandler = Handler(Looper.getMainLooper())

    init {
        // Only a non-null listener is registered; with null, setRateListener is not called.
        listener?.let { setRateListener(it) }
    }

    private fun animateRatingDownward(
        handler: Handler, currentRating: Float = 5.0f
    ) {
        binding.adhRateRatingbar.rating = currentRating
        // Steps 5, 4, 3, 2, 1 at 100 ms each; once 1 is shown, the next post restores
        // originalRating instead of recursing.
        if (currentRating > 1) {
            handler.postDelayed({
                animateRatingDownward(handler, currentRating - 1)
            }, 100)
        } else {
            handler.postDelayed({
                binding.adhRateRatingbar.rating = originalRating
            }, 100)
        }
    }

    private fun animateRatingUpward(handler: Handler, currentRating: Float = 1.0f) {
        binding.adhRateRatingbar.rating = currentRating
        // Steps 1 to 5 at 150 ms each, then hands over to the downward pass; counted from the
        // first step, 5 shows at +600 ms, the downward pass reaches 1 at +1150 ms and the rating
        // is restored at +1250 ms.
        if (currentRating < 5) {
            handler.postDelayed({
                animateRatingUpward(handler, currentRating + 1)
            }, 150)
        } else {
            handler.postDelayed({
                animateRatingDownward(handler)
            }, 150)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCancelable(true)

        binding.adhRateCancel.setOnClickListener {
            dismiss()
        }

        ratingBar.setOnRatingChangeListener { _, rating, fromUser ->
            if (fromUser) {
                // Without this, animation steps still in the queue would overwrite the star count
                // the user just chose.
                animationHandler.removeCallbacksAndMessages(null)
                updateRating(rating.toInt())
                val button = binding.adhRateRateNow
                updateSubmitButton(button, rating)
                binding.adhRateRateNow.alpha = 1.0f
            }
        }

        originalRating = binding.adhRateRatingbar.rating
        // Once laid out, play the rating bar up to 5 and back down, then restore the original rating
        binding.root.post {
            val handler = animationHandler
            // The 600 ms wait after layout comes first, so the whole run ends about 1850 ms after
            // this post.
            handler.postDelayed({
                animateRatingUpward(handler)
            }, 600)
        }
    }

    companion object {
        /** The cancel button closes the dialog. */
        @JvmStatic
        fun onViewClicked(dialog: AppRateDialog, view: View) = dialog.dismiss()
    }
}
