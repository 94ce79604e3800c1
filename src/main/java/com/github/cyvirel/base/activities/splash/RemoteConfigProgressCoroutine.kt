/*
 * Starts a further interstitial load with fixed arguments; it is the step launched once the remote
 * config fetch has completed.
 */
package com.github.cyvirel.base.activities.splash

import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine-based progress animation for remote config phase.
 */
internal class RemoteConfigProgressCoroutine(
    private val activity: CommonSplashActivity<*>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        activity.startInterstitialLoad(20, 30, 200)
    }
}
