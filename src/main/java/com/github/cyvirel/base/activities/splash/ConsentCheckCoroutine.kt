/*
 * Runs the consent step of the splash sequence as a suspending call: it records the step as
 * started, passes a callback to ConsentUiHelper and suspends until that callback or a thrown
 * exception resumes it. The shared resumed flag lets whichever side finishes first resume the
 * continuation. A completed consent then launches ConsentCoroutine in the caller's scope.
 */
package com.github.cyvirel.base.activities.splash

import app.lifecycle.ConsentUiHelper
import com.github.cyvirel.base.activities.splash.SplashState as InitState
import com.github.cyvirel.base.activities.splash.SplashAnalyticsEvent as InitStep
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import obvetro.ConsentRunnable
import kotlin.jvm.internal.Ref
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Coroutine-based consent dialog check.
 *
 * Shows the consent dialog and suspends until the consent callback resumes.
 * When consent is completed, [ConsentCoroutine] is launched in the same scope.
 */
internal class ConsentCheckCoroutine(
    private val activity: CommonSplashActivity<*>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Captures the caller's scope so the consent callback can launch the next step in that
        // same scope.
        val onResult = { isCompleted: Boolean ->
            onConsentResult(scope, activity, isCompleted)
        }
        suspendCoroutine<Unit> { continuation ->
            // Guards against resuming the continuation more than once
            val resumed = Ref.BooleanRef()
            try {
                CommonSplashActivity.logInfo("Check consent dialog")
                activity.trackInitProgress(
                    InitState.Started,
                    InitStep.InitConsent
                )
                ConsentUiHelper.runWhenActive(
                    ConsentRunnable(3, InitCallback(resumed, continuation, activity, onResult)),
                )
            } catch (e: Exception) {
                CommonSplashActivity.logInfo("Consent dialog failed: ${e.message}")
                // Resumes only if the callback has not already done so, so the splash flow carries
                // on past a failed dialog instead of staying suspended.
                if (!resumed.element) { resumed.element = true; continuation.resume(Unit) }
                activity.trackInitProgress(
                    InitState.Failed,
                    InitStep.InitConsent
                )
            }
        }
    }

    private fun onConsentResult(
        scope: CoroutineScope,
        activity: CommonSplashActivity<*>,
        isCompleted: Boolean
    ) {
        // An incomplete consent launches nothing further from here.
        if (isCompleted) {
            scope.launch(block = ConsentCoroutine(activity))
        }
    }
}
