package com.github.cyvirel.base.activities.onboarding

import android.view.GestureDetector
import android.view.MotionEvent

import app.dispatch.ServiceProvider

import com.yalantis.ucrop.view.GestureCropImageView

import zoom.ZoomAnimationRunnable

// kind 0: taps on the onboarding overlay; kind 1: gestures on a crop image view
class OnboardingGestureListener(
    val target: Any,
    val kind: Int
) : GestureDetector.SimpleOnGestureListener() {

    override fun onDoubleTap(event: MotionEvent): Boolean {
        return when (kind) {
            1 -> {
                val cropView = target as GestureCropImageView
                var targetScale = cropView.getDoubleTapTargetScale()
                val focalX = event.x
                val focalY = event.y
                if (targetScale > cropView.getMaxScale()) targetScale = cropView.getMaxScale()
                val currentScale = cropView.getCurrentScale()
                val animatedScaleListener = ZoomAnimationRunnable(cropView, currentScale, targetScale - currentScale, focalX, focalY)
                cropView.q = animatedScaleListener
                cropView.post(animatedScaleListener)
                super.onDoubleTap(event)
            }

            else -> super.onDoubleTap(event)
        }
    }

    override fun onScroll(
        e1: MotionEvent?,
        e2: MotionEvent,
        distanceX: Float,
        distanceY: Float
    ): Boolean {
        return when (kind) {
            1 -> {
                (target as GestureCropImageView).c(-distanceX, -distanceY)
                true
            }
            else -> super.onScroll(e1, e2, distanceX, distanceY)
        }
    }

    override fun onSingleTapConfirmed(event: MotionEvent): Boolean {
        when (kind) {
            0 -> {
                val controller = target as OnboardingPagerController
                return if (!controller.isLastPage()) {
                    controller.handleClick(ClickType.OVERLAY, null, ServiceProvider(23))
                    true
                } else {
                    false
                }
            }

            else -> return super.onSingleTapConfirmed(event)
        }
    }
}
