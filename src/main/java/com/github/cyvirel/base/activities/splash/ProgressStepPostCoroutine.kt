/*
 * Runs on the main dispatcher and posts a ProgressStepRunnable to the activity's main handler,
 * which then drives the remaining steps by reposting itself; the coroutine returns right after
 * posting without waiting for the animation.
 */
package com.github.cyvirel.base.activities.splash

import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.atomic.AtomicReference

/**
 * Posts the first progress step to the activity's main handler.
 */
internal class ProgressStepPostCoroutine(
    private val activity: CommonSplashActivity<*>,
    private val step: AtomicReference<Int?>,
    private val actualStartProgress: Int,
    private val progressStep: Float,
    private val totalSteps: Int,
    private val endProgress: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        activity.mainHandler.post(
            ProgressStepRunnable(step, actualStartProgress, progressStep, activity, totalSteps, endProgress)
        )
    }
}
