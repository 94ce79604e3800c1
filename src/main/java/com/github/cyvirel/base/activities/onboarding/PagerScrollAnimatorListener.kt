/*
 * Update listener for pager animations. With kind 0 it turns the animator's cumulative value into
 * a per-frame delta for fakeDragBy, keeping the previous value in lastOffset. Other kinds pass the
 * work to OnboardingReviewFragment.
 */
package com.github.cyvirel.base.activities.onboarding

import android.animation.ValueAnimator

import androidx.viewpager2.widget.ViewPager2

import java.util.concurrent.atomic.AtomicReference

import mt.driving.satelliteview.maps.ui.fragments.onboarding.OnboardingReviewFragment

class PagerScrollAnimatorListener(
    val lastOffset: AtomicReference<Int?>,
    val pager: ViewPager2,
    val kind: Int
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animator: ValueAnimator) {
        when (kind) {
            0 -> {
                val currentValue = animator.animatedValue as Int
                // lastOffset must hold a value before the first update. Example: values 0, 300 and
                // 700 give drags of -300 and then -400, and negative drags move the pager forward.
                pager.fakeDragBy((lastOffset.get()!! - currentValue).toFloat())
                lastOffset.set(currentValue)
            }

            else -> {
                OnboardingReviewFragment.invokeAnimationUpdateLambda(lastOffset, pager, animator)
            }
        }
    }
}
