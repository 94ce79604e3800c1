package androidx.core.view

import android.animation.ValueAnimator
import android.widget.ProgressBar

/**
 * The app's animator listener (not AndroidX's): kind 1 shows the animated value on a progress
 * bar and runs [callback] once it reaches 100.
 */
class a0_2(val kind: Int, val target: Any, val callback: Any) : ValueAnimator.AnimatorUpdateListener {

    @Suppress("UNCHECKED_CAST")
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val progress = animation.animatedValue as Int
        (target as ProgressBar).progress = progress
        if (progress >= 100) (callback as () -> Any?).invoke()
    }
}
