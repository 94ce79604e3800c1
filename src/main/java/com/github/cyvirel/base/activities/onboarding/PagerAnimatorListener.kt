/*
 * Brackets an animation with a ViewPager2 fake drag. It begins the drag on start and ends it on
 * end, so any fakeDragBy calls in between take effect.
 */
package com.github.cyvirel.base.activities.onboarding

import android.animation.Animator

import androidx.viewpager2.widget.ViewPager2

class PagerAnimatorListener(val pager: ViewPager2) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
        pager.beginFakeDrag()
    }

    override fun onAnimationEnd(animation: Animator) {
        pager.endFakeDrag()
    }

    override fun onAnimationCancel(animation: Animator) = Unit
    override fun onAnimationRepeat(animation: Animator) = Unit
}
