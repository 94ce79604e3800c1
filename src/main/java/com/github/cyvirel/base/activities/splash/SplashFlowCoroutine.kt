/*
 * Runs the splash start-up sequence as a coroutine on the given scope. Unless AdInitGate says to
 * skip, remote config and a lazily started consent check run together, and both are awaited before
 * interstitial loading is launched. The onboarding paywall, Prinerel init, setup and Adjust init
 * are launched in every case. Each callback-based SDK step is wrapped in suspendCoroutine with a
 * resumed flag so its continuation resumes once, and an exception resumes it anyway and tracks a
 * Failed step. The Prinerel deferred is kept in the activity's job field, which the interstitial
 * flow joins before loading Prinerel ads.
 */
package com.github.cyvirel.base.activities.splash

import adconfig.AdInitGate
import app.interstitial.Load
import android.support.v4.media.session.b_2
import app.consent.ConsentUtils
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.CoroutineStart
import session.SessionType
import kotlin.jvm.internal.Ref
import logutil.AppLog as AdLog
import paywall.PaywallCallbacks
import com.github.cyvirel.base.activities.splash.SplashState as InitStatus
import com.github.cyvirel.base.activities.splash.SplashAnalyticsEvent as InitStep

/** The splash flow that CommonSplashActivity starts: remote config, consent, ad and attribution SDKs, the splash ad. */
internal class SplashFlowCoroutine(private val activity: CommonSplashActivity<*>) : suspend (CoroutineScope) -> Unit {
    /**
     * Delegates to startSplashFlow and does not keep the Job it returns.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        activity.startSplashFlow(scope)
    }

    object AdjustInitCoroutine {
        /**
         * Passes the pair 60 and 70, which continues the rising pairs the flow below passes to
         * startInterstitialLoad (0-10, 30-40, 40-50, 50-60).
         */
        fun advanceProgress(activity: CommonSplashActivity<*>, eventId: String?) = activity.startInterstitialLoad(60, 70, 200)
    }
}

internal fun CommonSplashActivity<*>.startSplashFlow(
    scope: CoroutineScope
) = scope.launch {
    CommonSplashActivity.logInfo("Starting dependencies initialization")
    startInterstitialLoad(0, 10, 200)

    val skipAdInit = AdInitGate.shouldSkip()
    // Read once at the start, before any child launches, and handed by value to
    // showOnboardingPaywall.
    val onboardingSeenBefore = b_2.k(SessionType.ONBOARDING_FINISH).b
    if (!skipAdInit) {
        _appType as AppTypeAds
    }
    AdLog.log("ADH_CommonSplash", "waitPaywallLoading: false, skipAdInit: $skipAdInit")
    // When skipping, proceedToNext runs right away, yet the paywall, Prinerel, setup and Adjust
    // coroutines below still launch.
    if (skipAdInit) {
        proceedToNext()
    }

    val remoteConfigJob = async(block = RemoteConfigCoroutine(this@startSplashFlow))
    // LAZY means the consent check runs only when started at the next step, so on the skip path it
    // never runs.
    val consentCheckJob = async(start = CoroutineStart.LAZY, block = ConsentCheckCoroutine(this@startSplashFlow))

    // With ad init skipped, remote config and consent are not awaited and interstitials are not loaded
    if (!skipAdInit) {
        consentCheckJob.start()
        // Suspends until both finish; awaitAll throws if either job fails, and the interstitial
        // steps below are then not reached.
        listOf(remoteConfigJob, consentCheckJob).awaitAll()

        startInterstitialLoad(30, 40, 200)

        launch { loadInterstitialsFlow() }
    }

    launch { showOnboardingPaywall(onboardingSeenBefore) }
    // The deferred is stored on the activity so loadInterstitialsFlow can join it on the Prinerel
    // path.
    this@startSplashFlow.job = async { initPrinerel() }
    launch { finishSetup() }

    launch { initAdjust() }
}

private suspend fun CommonSplashActivity<*>.initApplovin(onInitialized: () -> Unit) {
    suspendCoroutine { coroutine ->
        // Guards against resuming the continuation twice
        val isResumed = Ref.BooleanRef()
        try {
            trackInitProgress(InitStatus.Started, InitStep.InitApplovin)

            // The task receives both the flag and the continuation; outside the catch branch,
            // resuming depends on that task.
            runAction(InitApplovinTask(this, isResumed, coroutine, onInitialized))

        } catch (e: Exception) {
            if (!isResumed.element) {
                isResumed.element = true
                coroutine.resume(Unit)
            }
            // Failed is tracked even when the task had already resumed the continuation.
            trackInitProgress(InitStatus.Failed, InitStep.InitApplovin)
        }
    }
}

private suspend fun CommonSplashActivity<*>.initPrinerel() {
    suspendCoroutine { coroutine ->
        val isResumed = Ref.BooleanRef()
        try {
            trackInitProgress(InitStatus.Started, InitStep.InitPrinerel)

            initAds(InitPrinerelTask(this, isResumed, coroutine))
        } catch (e: Exception) {
            if (!isResumed.element) {
                isResumed.element = true
                coroutine.resume(Unit)
                // Unlike initApplovin, Failed is tracked only when this branch did the resuming.
                trackInitProgress(InitStatus.Failed, InitStep.InitPrinerel)
            }
        }
    }
    // Reached only after the continuation resumes, so this progress step follows Prinerel init.
    startInterstitialLoad(40, 50, 200)
}

private suspend fun CommonSplashActivity<*>.initAdjust() {
    // The same listener is passed to InitCallback and is also called with null if starting Adjust
    // throws.
    val onAdjustResult = InterstitialStateListener(this, 1)
    suspendCoroutine<String?> { coroutine ->
        val isResumed = Ref.BooleanRef()
        try {
            trackInitProgress(InitStatus.Started, InitStep.InitAdjust)
            executeCallback(InitCallback(this, isResumed, coroutine, onAdjustResult))
        } catch (e: Exception) {
            if (!isResumed.element) {
                isResumed.element = true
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
            // Only this callback or the catch branch resumes, so if the callback never fires, the
            // flow stays suspended here.
            ConsentUtils.runConsentCheck {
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
    // On the non-Prinerel path, Applovin is initialized first, and loading is skipped in its
    // callback once nextPassed is true.
    if (!isPrinerelAds()) {
        initApplovin {
            if (!nextPassed) {
                startInterstitialLoad(50, 60, 200)
                loadInterstitials()
            }
        }
        return
    }
    AdLog.log("ADH_CommonSplash", "Using Prinerel ads, waiting for Prinerel SDK initialization")
    // A null job skips the wait and loads at once.
    job?.join()
    startInterstitialLoad(50, 60, 200)
    loadInterstitials()
}

private fun CommonSplashActivity<*>.loadInterstitials() {
    val splashAd = getInters()
    val ads = _appType as AppTypeAds
    if (ads.showS1) {
        // Start time and ad are recorded on the activity before load begins.
        interstitialStartTime = System.currentTimeMillis()
        interstitial = splashAd
        splashAd.load(
            Load(
                "splash_ad_loaded",
                "splash_ad_error",
                "splash_ad_displayed",
                "splash_ad_dismissed",
                "timeout_splash"
            ),
            InterstitialStateListener(this)
        )
        CommonSplashActivity.logInfo("Loading interstitials")
        // Uses the placementId and interstitialProgressDuration fields instead of fixed numbers.
        startInterstitialLoad(placementId, 80, interstitialProgressDuration)
    } else {
        // Without showS1, no ad is loaded and the flow moves on directly.
        proceedToNext()
    }
}


private fun CommonSplashActivity<*>.showOnboardingPaywall(onboardingSeenBefore: Boolean) {
    _appType
    onOnboardingPaywallResult(onboardingSeenBefore, true)
}

private fun CommonSplashActivity<*>.onOnboardingPaywallResult(onboardingSeenBefore: Boolean, result: Boolean) {
    // If showHandler is null, nothing runs, and when onboardingSeenBefore is false, the handler's
    // callback does nothing.
    PaywallCallbacks.showHandler?.invoke {
        if (onboardingSeenBefore) {
            proceedToNext()
            AdLog.log("ADH_CommonSplash", "Onboarding seen before, showing paywall")
        }
    }
}

private suspend fun CommonSplashActivity<*>.finishSetup() {
    onPreparing()
}
