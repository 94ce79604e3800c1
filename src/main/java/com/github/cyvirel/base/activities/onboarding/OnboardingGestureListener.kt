package com.github.cyvirel.base.activities.onboarding

import android.view.GestureDetector
import android.view.MotionEvent

// kind 0: taps on the onboarding pager (kind 1, uCrop's crop-view gestures merged in, is cut:
// nothing builds it, and uCrop is not a served package)
class OnboardingGestureListener(
    val target: Any,
    val kind: Int
) : GestureDetector.SimpleOnGestureListener() {

    override fun onSingleTapConfirmed(event: MotionEvent): Boolean {
        when (kind) {
            0 -> {
                val controller = target as OnboardingPagerController
                return if (!controller.isLastPage()) {
                    controller.handleClick(ClickType.OVERLAY, null) { }
                    true
                } else {
                    false
                }
            }

            else -> return super.onSingleTapConfirmed(event)
        }
    }
}
