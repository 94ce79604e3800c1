package com.github.cyvirel.base.activities.splash

import androidx.viewbinding.ViewBinding as SplashBinding
import consentui.ConsentUiHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import runnables.ConsentRunnable
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Coroutine-based consent dialog check.
 *
 * Shows the consent dialog and suspends until the consent callback resumes.
 * When consent is completed, [ConsentCoroutine] is launched in the same scope.
 */
internal class ConsentCheckCoroutine(
    private val activity: CommonSplashActivity<SplashBinding>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val onResult = { isCompleted: Boolean ->
            onConsentResult(scope, activity, isCompleted)
        }
        suspendCoroutine<Unit> { continuation ->
            // Guards against resuming the continuation more than once
            val resumed = AtomicReference<Boolean?>(false)
            try {
                CommonSplashActivity.logInfo("Check consent dialog")
                activity.trackInitProgress(
                    InitState.Started,
                    InitStep.InitConsent
                )
                ConsentUiHelper.checkConsentDialog(
                    ConsentRunnable(3, ConsentCallback(resumed, continuation, activity, onResult)),
                )
            } catch (e: Exception) {
                CommonSplashActivity.logInfo("Consent dialog failed: ${e.message}")
                if (resumed.get() != true) { resumed.set(true); continuation.resume(Unit) }
                activity.trackInitProgress(
                    InitState.Failed,
                    InitStep.InitConsent
                )
            }
        }
    }

    private fun onConsentResult(
        scope: CoroutineScope,
        activity: CommonSplashActivity<SplashBinding>,
        isCompleted: Boolean
    ) {
        if (isCompleted) {
            scope.launch(block = ConsentCoroutine(activity))
        }
    }
}
