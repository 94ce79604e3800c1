/*
 * Works out a per-step increment for moving progress from the larger of startProgress and the
 * current placementId up to endProgress, then starts the stepping on the main dispatcher. A
 * finishing or destroyed activity, or a start already at or past the end, returns before any work.
 */
package com.github.cyvirel.base.activities.splash

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.atomic.AtomicReference

/**
 * Coroutine-based progress animation.
 *
 * Animates the progress ring from current placementId to endProgress
 * over the given duration, posting the steps from the main dispatcher.
 */
internal class ProgressAnimationCoroutine(
    private val activity: CommonSplashActivity<*>,
    private val startProgress: Int,
    private val endProgress: Int,
    private val duration: Long,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (activity.isFinishing || activity.isDestroyed) return
        val actualStart = maxOf(startProgress, activity.placementId)
        if (actualStart >= endProgress) return

        val dismissDelay = activity.dismissDelay
        // For example, a duration of 1000 with a dismissDelay of 50 gives 20 steps, and going from
        // 20 to 30 then moves 0.5 per step.
        val totalSteps = (duration / dismissDelay).toInt()
        val progressStep = (endProgress - actualStart).toFloat() / totalSteps
        val step = AtomicReference<Int?>(0)

        withContext(
            Dispatchers.Main,
            ProgressStepPostCoroutine(activity, step, actualStart, progressStep, totalSteps, endProgress),
        )
    }
}
