/*
 * Handles splash interstitial states when type is 0, and forwards Adjust results into the progress
 * step when type is 1.
 */
package com.github.cyvirel.base.activities.splash

import app.interstitial.InterstitialState
import app.interstitial.InterstitialLoaded
import app.interstitial.InterstitialDismissed
import app.interstitial.ErrorOccurred
import app.interstitial.ActivityInBackgroundSkip
import runnables.SplashRunnable
import logutil.AppLog
import android.os.Handler
import android.os.Looper

class InterstitialStateListener(
    private val activity: CommonSplashActivity<*>,
    private val type: Int = CommonSplashActivity.DEFAULT_INDEX,
) : (Any?) -> Any? {
    override fun invoke(state: Any?): Any? {
        when (type) {
            // state must be an InterstitialState here; states other than loaded, error and
            // dismissed are ignored.
            CommonSplashActivity.DEFAULT_INDEX -> when(val interstitial = state as InterstitialState) {
                is InterstitialLoaded -> {
                    // Ignored once navigation has started. Otherwise it cancels the splash
                    // timeout, starts the progress with shortDelay and posts SplashRunnable step 1
                    // 300 ms later.
                    if (!activity.nextPassed) {
                        logInfo("Interstitial ad loaded successfully")
                        logInfo("Interstitial ad loaded in " + (System.currentTimeMillis() - activity.interstitialStartTime) + " ms")
                        activity.timeoutHandler.removeCallbacksAndMessages(null)
                        activity.startInterstitialLoad(activity.placementId, delay = activity.shortDelay)
                        Handler(Looper.getMainLooper()).postDelayed(SplashRunnable(activity, 1), activity.shortDelay)
                    }
                }
                is ErrorOccurred, is InterstitialDismissed -> {
                    // A background-skip error only logs and waits. Any other error, or a
                    // dismissal, starts the progress with dismissDelay and then navigates, which
                    // proceedToNext does at most once.
                    if (interstitial is ErrorOccurred && interstitial.error == ActivityInBackgroundSkip.INSTANCE) {
                        AppLog.info("ADH_Inters", "waiting user to come back")
                    } else {
                        activity.startInterstitialLoad(activity.placementId, delay = activity.dismissDelay)
                        logInfo("Interstitials dismissed, proceeding to next activity")
                        activity.proceedToNext()
                    }
                }
                else -> {}
            }
            // Returns the result of advanceProgress rather than Unit.
            1 -> return SplashFlowCoroutine.AdjustInitCoroutine.advanceProgress(activity, state as String?)
        }

        return Unit
    }

    companion object {
        private fun logInfo(message: String) = AppLog.info("ADH_CommonSplash", message)
    }

}
