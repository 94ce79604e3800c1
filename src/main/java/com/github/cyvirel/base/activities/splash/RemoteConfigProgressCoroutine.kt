package com.github.cyvirel.base.activities.splash

import androidx.viewbinding.ViewBinding as SplashBinding
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine-based progress animation for remote config phase.
 */
internal class RemoteConfigProgressCoroutine(
    private val activity: CommonSplashActivity<SplashBinding>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        activity.startInterstitialLoad(20, 30, 200)
    }
}
