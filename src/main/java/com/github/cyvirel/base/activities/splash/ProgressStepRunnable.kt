/*
 * Advances a shared step counter once per run, turns it into a progress value by linear
 * interpolation from startProgress, and raises the activity's placementId only when the new value
 * is higher.
 */
package com.github.cyvirel.base.activities.splash

import android.support.v4.media.session.b_2
import java.util.concurrent.atomic.AtomicReference

/**
 * Runnable for a single progress animation step.
 * Reposts itself until all steps are done or the target progress is reached.
 */
internal class ProgressStepRunnable(
    private val step: AtomicReference<Int?>,
    private val startProgress: Int,
    private val progressStep: Float,
    private val activity: CommonSplashActivity<*>,
    private val totalSteps: Int,
    private val targetProgress: Int,
) : Runnable {
    override fun run() {
        step.set(step.get()!! + 1)
        // With a start of 20 and a step of 0.5, the third run gives 21.5, which is truncated to
        // 21.
        val newProgress = (startProgress + step.get()!! * progressStep).toInt()
        if (newProgress > activity.placementId) {
            activity.placementId = newProgress
            
            val activityRef = b_2.b
            if (activityRef != null) {
                (activityRef.activity as CommonSplashActivity<*>).onAdLoaded(newProgress)
            }
        }
        // Because this check reads placementId, a value raised to the target elsewhere also ends
        // the loop early.
        if (step.get()!! < totalSteps && activity.placementId < targetProgress) {
            activity.mainHandler.postDelayed(this, activity.dismissDelay)
        }
    }
}
