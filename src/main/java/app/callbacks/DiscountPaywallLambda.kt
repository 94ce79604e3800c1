/*
 * Runs one of several deferred actions chosen by type: gating an interstitial with an ad event,
 * passing consent state to a callback, clearing system bar busy flags once a shared counter runs
 * out, or posting a delayed paywall task. The one-argument invoke forwards a value to a
 * ValueCallback target instead.
 */
package app.callbacks

import app.interstitial.AdEvents
import android.os.Handler
import android.os.Looper
import com.github.cyvirel.core.interstitial.CommonBaseInters
import com.github.cyvirel.utils.system_ui.SystemUIController
import com.github.selnodex.data.OnboardingPaywallConfiguration
import com.google.android.ump.ConsentInformation
import app.consent.ObveTroCallback
import app.consent.ConsentShowEmpty
import app.consent.ConsentCheckSuccess as ConsentStatus
import app.lifecycle.ConsentUiHelper
import callback.ValueCallback
import logutil.AppLog
import kotlin.jvm.internal.Ref

/**
 * A single Function0 that picks its behaviour by type. target and argument are cast per branch, so
 * a mismatched pair fails with ClassCastException. An unmatched type does nothing.
 */
class DiscountPaywallLambda(
    val type: Int,
    val target: Any?,
    val argument: Any?
) : Function0<Any?>, ValueCallback {
    /** Kind 0: hands the notification permission's answer on to [callback]. */
    constructor(type: Int, callback: ValueCallback) : this(type, callback, null)

    /**
     * Ignores type and always casts target to ValueCallback, so it works only when target is one,
     * as the secondary constructor ensures.
     */
    override fun invoke(obj: Any?): Any = (target as ValueCallback).invoke(obj)

    override fun invoke(): Any? {
        when (type) {
            // Returns whatever gate returns; every other branch returns Unit.
            1 -> (target as CommonBaseInters).gate(argument as AdEvents)
            4 -> {
                val info = target as ConsentInformation
                val callback = argument as (Any?) -> Any?
                if (info.isConsentFormAvailable) {
                    ConsentUiHelper.runWhenActive(ObveTroCallback(callback, 1))
                } else {
                    AppLog.logDebug("ADH_ConsentUtils", "No form available for this user")
                    callback.invoke(ConsentShowEmpty)
                }
                return Unit
            }
            5 -> {
                val info = target as ConsentInformation
                val callback = argument as (Any?) -> Any?
                if (info.consentStatus != 2) {
                    AppLog.logDebug("ADH_ConsentUtils", "google consent: consent not required")
                    val canRequest = info.canRequestAds()
                    callback.invoke(ConsentStatus(false, canRequest))
                } else {
                    AppLog.logDebug("ADH_ConsentUtils", "google consent: consent required")
                    val canRequest = info.canRequestAds()
                    callback.invoke(ConsentStatus(true, canRequest))
                }
                return Unit
            }
            7 -> {
                val counter = target as Ref.IntRef
                val controller = argument as SystemUIController
                // Each call takes one off the shared count and only the call that reaches zero
                // clears the bars: from 2, the first call leaves 1 and the second clears them;
                // later calls clear them again.
                counter.element--
                if (counter.element <= 0) {
                    controller.statusBarBusy = false
                    controller.navigationBarBusy = false
                    controller.finishUpdateIfIdle()
                }
                return Unit
            }
            8 -> {
                val configuration = target as OnboardingPaywallConfiguration
                val retryBlock = argument as () -> Unit
                // The main looper lets this branch post from any thread.
                val mainHandler = Handler(Looper.getMainLooper())
                // The discount paywall shows 200 ms later on the main thread, never inline in this call.
                mainHandler.postDelayed(androidx.work.impl.utils.c_2(18, configuration, retryBlock), 200L)
                return Unit
            }
        }
        // Types without a branch, type 0 included, end here.
        return Unit
    }
}
