package com.github.cyvirel.base.activities.splash

import adconfig.AdInitGate
import adtracking.AdEvents
import android.support.v4.media.session.b_2
import app.consent.ConsentUtils
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.CoroutineStart
import logging.AdLog
import paywall.PaywallCallbacks
import prefs.PrefKey

internal fun CommonSplashActivity<*>.startSplashFlow(
    scope: CoroutineScope
) = scope.launch {
    CommonSplashActivity.logInfo("Starting dependencies initialization")
    animateProgress(0, 10, 200)

    val skipAdInit = AdInitGate.shouldSkip()
    val onboardingSeenBefore = b_2.k(PrefKey.ONBOARDING_FINISH).b
    if (!skipAdInit) {
        _appType as AppType.Ads
    }
    AdLog.log("ADH_CommonSplash", "waitPaywallLoading: false, skipAdInit: $skipAdInit")
    if (skipAdInit) {
        navigateNext()
    }

    val remoteConfigJob = async(block = RemoteConfigCoroutine(this@startSplashFlow))
    val consentCheckJob = async(start = CoroutineStart.LAZY, block = ConsentCheckCoroutine(this@startSplashFlow))

    // With ad init skipped, remote config and consent are not awaited and interstitials are not loaded
    if (!skipAdInit) {
        consentCheckJob.start()
        listOf(remoteConfigJob, consentCheckJob).awaitAll()

        animateProgress(30, 40, 200)

        launch { loadInterstitialsFlow() }
    }

    launch { showOnboardingPaywall(onboardingSeenBefore) }
    this@startSplashFlow.scope = async { initPrinerel() }
    launch { finishSetup() }

    launch { initAdjust() }
}

private suspend fun CommonSplashActivity<*>.initApplovin(onInitialized: () -> Unit) {
    suspendCoroutine { coroutine ->
        // Guards against resuming the continuation twice
        var isResumed = false
        try {
            trackInitProgress(InitStatus.Started, InitStep.InitApplovin)

            initAds {
                if (!isResumed) {
                    isResumed = true
                    coroutine.resume(Unit)
                }
                onInitialized()
            }

        } catch (e: Exception) {
            if (!isResumed) {
                isResumed = true
                coroutine.resume(Unit)
            }
            trackInitProgress(InitStatus.Failed, InitStep.InitApplovin)
        }
    }
}

private suspend fun CommonSplashActivity<*>.initPrinerel() {
    suspendCoroutine { coroutine ->
        var isResumed = false
        try {
            trackInitProgress(InitStatus.Started, InitStep.InitPrinerel)

            initPrinerelSdk {
                if (!isResumed) {
                    isResumed = true
                    coroutine.resume(Unit)
                }
            }
        } catch (e: Exception) {
            if (!isResumed) {
                isResumed = true
                coroutine.resume(Unit)
                trackInitProgress(InitStatus.Failed, InitStep.InitPrinerel)
            }
        }
    }
    animateProgress(40, 50, 200)
}

private suspend fun CommonSplashActivity<*>.initAdjust() {
    val onAdjustResult: (String?) -> Unit = { animateProgress(60, 70, 200) }
    suspendCoroutine<String?> { coroutine ->
        var isResumed = false
        try {
            trackInitProgress(InitStatus.Started, InitStep.InitAdjust)
            executeCallback { result ->
                if (!isResumed) {
                    isResumed = true
                    coroutine.resume(result)
                }
                onAdjustResult(result)
            }
        } catch (e: Exception) {
            if (!isResumed) {
                isResumed = true
                coroutine.resume(null)
            }
            trackInitProgress(InitStatus.Failed, InitStep.InitAdjust)
            onAdjustResult(null)
        }
    }
}

internal suspend fun CommonSplashActivity<*>.showConsentDialog() {
    suspendCoroutine { coroutine ->
        var isResumed = false
        try {
            CommonSplashActivity.logInfo("Check consent dialog")
            trackInitProgress(InitStatus.Started, InitStep.ShowConsent)
            ConsentUtils.checkConsent {
                if (!isResumed) {
                    isResumed = true
                    coroutine.resume(Unit)
                }
            }
        } catch (e: Exception) {
            CommonSplashActivity.logInfo("Consent dialog failed: ${e.message}")
            if (!isResumed) {
                isResumed = true
                coroutine.resume(Unit)
            }
            trackInitProgress(InitStatus.Failed, InitStep.ShowConsent)
        }
    }
}

private suspend fun CommonSplashActivity<*>.loadInterstitialsFlow() {
    if (!usesPrinerel()) {
        initApplovin {
            if (!hasNavigated) {
                animateProgress(50, 60, 200)
                loadInterstitials()
            }
        }
        return
    }
    AdLog.log("ADH_CommonSplash", "Using Prinerel ads, waiting for Prinerel SDK initialization")
    scope?.join()
    animateProgress(50, 60, 200)
    loadInterstitials()
}

private fun CommonSplashActivity<*>.loadInterstitials() {
    val splashAd = inters
    val ads = _appType as AppType.Ads
    if (ads.showInterstitial) {
        interstitialLoadStartTime = System.currentTimeMillis()
        splashInters = splashAd
        splashAd.load(
            AdEvents(
                "splash_ad_loaded",
                "splash_ad_error",
                "splash_ad_displayed",
                "splash_ad_dismissed",
                "timeout_splash"
            )
        ) { navigateNext() }
        CommonSplashActivity.logInfo("Loading interstitials")
        animateProgress(currentProgress, 80, interstitialProgressDuration)
    } else {
        navigateNext()
    }
}


private fun CommonSplashActivity<*>.showOnboardingPaywall(onboardingSeenBefore: Boolean) {
    _appType
}

private fun CommonSplashActivity<*>.onOnboardingPaywallResult(onboardingSeenBefore: Boolean, result: Boolean) {
    PaywallCallbacks.showHandler?.invoke {
        if (onboardingSeenBefore) {
            navigateNext()
            AdLog.log("ADH_CommonSplash", "Onboarding seen before, showing paywall")
        }
    }
}

private suspend fun CommonSplashActivity<*>.finishSetup() {
    completeSetup()
}
