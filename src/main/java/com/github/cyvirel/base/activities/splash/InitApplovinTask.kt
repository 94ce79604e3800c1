/*
 * Marks the InitApplovin step completed and resumes the waiting coroutine only on the first call,
 * then always runs onInvoke.
 */
package com.github.cyvirel.base.activities.splash

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref

class InitApplovinTask(
    private val activity: CommonSplashActivity<*>,
    private val flagRef: Ref.BooleanRef,
    private val continuation: Continuation<Unit>,
    private val onInvoke: () -> Unit
): Function0<Any?> {
    override fun invoke() {
        activity.trackInitProgress(SplashState.Completed, SplashAnalyticsEvent.InitApplovin)

        // The shared flag stops a second resume, which a Kotlin continuation rejects with
        // IllegalStateException.
        if (!flagRef.element) {
            flagRef.element = true
            continuation.resume(Unit)
        }

        onInvoke()
    }
}
