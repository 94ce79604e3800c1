/*
 * Runs the remote config step as a suspending call: it records the step as started, creates the
 * shared RemoteConfig instance on first use and starts a fetch whose RemoteConfigListener receives
 * the continuation, the resumed flag and the onFetched callback. If starting the fetch throws, the
 * continuation is resumed here and the step is recorded as failed. onFetched starts an
 * interstitial load and launches RemoteConfigProgressCoroutine in the caller's scope.
 */
package com.github.cyvirel.base.activities.splash

import listeners.RemoteConfigListener
import com.github.cyvirel.base.activities.splash.SplashState as InitState
import com.github.cyvirel.base.activities.splash.SplashAnalyticsEvent as InitStep
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.config.RemoteConfig
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Coroutine-based remote config fetch.
 *
 * Fetches the remote config and suspends until the listener resumes.
 * Once fetched, the progress is advanced and [RemoteConfigProgressCoroutine] is launched.
 */
internal class RemoteConfigCoroutine(
    private val activity: CommonSplashActivity<*>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val onFetched = { launchRemoteConfig(activity, scope) }
        suspendCoroutine<Unit> { continuation ->
            // Guards against resuming the continuation more than once
            val resumed = AtomicReference<Boolean?>(false)
            try {
                activity.trackInitProgress(
                    InitState.Started,
                    InitStep.InitRemoteConfig
                )
                // Creates the instance only when none exists, so repeated runs reuse one instance.
                if (RemoteConfig.instance == null) RemoteConfig.instance = RemoteConfig(2)
                RemoteConfig.instance!!.fetchRemoteConfig(activity,
                    RemoteConfigListener(activity, resumed, continuation, onFetched),
                )
            } catch (e: Exception) {
                // Comparing against true rather than false also treats a null flag as not yet
                // resumed.
                if (resumed.get() != true) { resumed.set(true); continuation.resume(Unit) }
                activity.trackInitProgress(
                    InitState.Failed,
                    InitStep.InitRemoteConfig
                )
            }
        }
    }

    private fun launchRemoteConfig(
        activity: CommonSplashActivity<*>,
        scope: CoroutineScope
    ) {
        activity.startInterstitialLoad(10, 20, 200)
        
        scope.launch(block = RemoteConfigProgressCoroutine(activity))
    }
}
