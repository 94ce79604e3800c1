/*
 * Marks the InitPrinerel step completed and resumes the waiting coroutine only if the shared flag
 * is still unset; it always returns Unit.
 */
package com.github.cyvirel.base.activities.splash

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref

class InitPrinerelTask(
    private val activity: CommonSplashActivity<*>,
    private val flagRef: Ref.BooleanRef,
    private val continuation: Continuation<Unit>
): Function0<Any?> {

    override fun invoke(): Any? {
        activity.trackInitProgress(SplashState.Completed, SplashAnalyticsEvent.InitPrinerel)

        // Setting the flag before resuming means later calls only record progress.
        if (!flagRef.element) {
            flagRef.element = true
            continuation.resume(Unit)
        }

        return Unit
    }
}
