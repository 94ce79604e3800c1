/*
 * Drives the onboarding ViewPager2. handleClick either moves to a page with an animated fake drag
 * or, once the target passes the last item, runs the given callback, then logs an analytics event.
 * animateToPage builds a ValueAnimator whose update listener feeds per-frame pixel deltas to
 * fakeDragBy, and whose lifecycle listener begins and ends the fake drag.
 */
package com.github.cyvirel.base.activities.onboarding

import android.animation.ValueAnimator
import android.view.animation.AccelerateInterpolator

import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager2.widget.ViewPager2

import java.util.concurrent.atomic.AtomicReference

import logutil.AppLog

import app.analytics.debug.Analytics

class OnboardingPagerController(
    activity: CommonOnboardingActivity,
    val pager: ViewPager2,
    val fragments: List<Any>
) {
    val activity: AppCompatActivity = activity

    companion object {
        fun animateToPage(pager: ViewPager2, i: Int) {
            // A layoutDirection of 1 is right-to-left, so the drag distance is negated.
            val direction = if (pager.layoutDirection == 1) -1 else 1
            // Example: going from item 0 to item 2 on a 1080-pixel-wide left-to-right pager
            // animates from 0 to 2160.
            val animator = ValueAnimator.ofInt(0, (i - pager.currentItem) * pager.width * direction)
            animator.addUpdateListener(PagerScrollAnimatorListener(AtomicReference<Int?>(0), pager, 0))
            animator.addListener(PagerAnimatorListener(pager))
            animator.interpolator = AccelerateInterpolator()
            animator.duration = 600
            animator.start()
        }
    }

    fun handleClick(clickType: ClickType, integer: Int?, function: Function0<Unit>) {
        // A null integer means the next page.
        val nextPosition = integer ?: (pager.currentItem + 1)
        val itemCount = pager.adapter?.itemCount ?: 0

        // A target at or beyond itemCount (itemCount is 0 with no adapter) runs function instead
        // of animating.
        if (nextPosition >= itemCount) {
            function.invoke()
        } else {
            animateToPage(pager, nextPosition)
        }

        // Page numbers are one-based, so currentItem 0 gives onboarding_1_<clickType>_clicked.
        val event = "onboarding_${pager.currentItem + 1}_${clickType}_clicked"
        AppLog.log("ADH_CommonOnboarding", "Sending event: $event")
        Analytics.logEvent(activity, event)
    }

    fun isLastPage(): Boolean {
        return pager.currentItem == (fragments.size - 1)
    }
}
