package app.callbacks

import app.interstitial.AdEventDefault
import app.interstitial.AdEventLoggable
import app.interstitial.AdEventWithConfig
import app.interstitial.AdEvents
import app.interstitial.IntersAction
import app.interstitial.Load
import app.interstitial.Show
import app.interstitial.SkippingByFrequencyState
import app.interstitial.TimeoutController
import app.interstitial.TimeoutRunnable
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import androidx.lifecycle.ProcessLifecycleOwner
import com.facebook.appevents.i_2
import com.github.cyvirel.core.interstitial.CommonBaseInters
import com.github.cyvirel.utils.system_ui.SystemUIController
import com.google.android.ump.ConsentInformation
import app.consent.ObveTroCallback
import app.consent.ConsentShowEmpty
import app.consent.ConsentCheckSuccess as ConsentStatus
import app.lifecycle.ConsentUiHelper
import defaults.ClickDefaults
import logutil.AppLog
import org.osmdroid.tileprovider.modules.g_2
import kotlin.jvm.internal.Ref
import app.config.RemoteConfig

/**
 * A single Function0 that picks its behaviour by type. target and argument are cast per branch, so
 * a mismatched pair fails with ClassCastException. An unmatched type does nothing.
 */
class DiscountPaywallLambda(
    val type: Int,
    val target: Any?,
    val argument: Any?
) : Function0<Any?> {
    override fun invoke(): Any? {
        when (type) {
            1 -> {
                val helper = target as CommonBaseInters
                val event = argument as AdEvents
                val idle = AdEventDefault.INSTANCE
                // A timeout is only armed while the helper has none and the event is a Load that
                // carries a timeout key.
                if (helper.callback == null && event is Load) {
                    val timeoutId = event.timeoutKey
                    if (timeoutId != null) {
                        val controller = TimeoutController(helper)
                        helper.callback = controller
                        val onTimeout = IntersAction(helper, 3)
                        val handler = helper.currentEvent
                        if (handler != null) {
                            if (RemoteConfig.instance == null) {
                                RemoteConfig.instance = RemoteConfig(2)
                            }
                            val remoteConfig = RemoteConfig.instance!!
                            var timeoutValue = remoteConfig.getLong(timeoutId)
                            // A remote value of 0 falls back to the per-key default, and then to
                            // 15000 ms when the key is absent.
                            if (timeoutValue == 0L) {
                                timeoutValue = ClickDefaults.Default_Timeout_Display_Map.getOrElse(timeoutId) { 15000L }
                            }
                            controller.onTimeout = onTimeout
                            controller.pausedAt = timeoutValue
                            controller.startedAt = timeoutValue
                            // startTime holds the deadline. A 15000 ms timeout armed at uptime
                            // 100000 stores 115000.
                            controller.elapsedTime = SystemClock.uptimeMillis() + timeoutValue
                            controller.isActive = false
                            val mainHandler = Handler(Looper.getMainLooper())
                            mainHandler.postDelayed(TimeoutRunnable(controller, 1), timeoutValue)
                            controller.timeoutHandler = mainHandler
                            AppLog.logDebug("ADH_Inters", "Timeout handler started with timeout: $timeoutValue ms for event: ${handler.javaClass.simpleName}")
                        }
                    }
                }
                // Load and the idle event start loading. Loggable and Show events display,
                // WithConfig events go through the frequency gate, and any other event throws.
                if (event !is Load && event != idle) {
                    if (event is AdEventLoggable) {
                        // Loggable events are not displayed while i_2.a is set.
                        if (!i_2.a) {
                            helper.onAdDisplayed()
                        }
                    } else if (event !is Show) {
                        if (event !is AdEventWithConfig) {
                            throw NoWhenBranchMatchedException()
                        }
                        val configState = helper.intersConfigState.value
                        val listener = helper.listener
                        val timer = configState.timer
                        // Debounce quick taps, then show only on every n-th click
                        val allowed = run heavyCode@{
                            if (listener == null) {
                                return@heavyCode false
                            }
                            val frequencyKey = listener.frequencyKey
                            val now = SystemClock.elapsedRealtime()
                            // A zero timestamp means no tap has been accepted yet, so the first
                            // tap always passes.
                            if (configState.lastShownTime == 0L) {
                                configState.lastShownTime = now
                                timer.logAdEvent("debounce: first tap allowed")
                            } else {
                                val delta = now - configState.lastShownTime
                                // A rejected tap does not move the timestamp or the click counter.
                                // Taps keep failing until 500 ms after the last accepted tap.
                                if (delta < 500L) {
                                    AppLog.logDebug("ADH_Inters", "debounce \u2192 too soon: need >= 500 ms, got $delta ms")
                                    return@heavyCode false
                                }
                                configState.lastShownTime = now
                                timer.logAdEvent("debounce: OK (diff=$delta ms \u2265 500 ms)")
                            }
                            // A blank key never shows, but the debounce timestamp above has
                            // already been updated.
                            if (frequencyKey.isBlank()) {
                                return@heavyCode false
                            } else {
                                if (RemoteConfig.instance == null) {
                                    RemoteConfig.instance = RemoteConfig(2)
                                }
                                val remoteConfig = RemoteConfig.instance!!
                                // Remote values below 1 are treated as unset, and the ad is then
                                // never shown for this key.
                                val frequencyStart = remoteConfig.getLong(frequencyKey).takeUnless { it < 1L }
                                if (frequencyStart != null) {
                                    val interval = frequencyStart
                                    val previousCount = g_2.a
                                    val clickNumber = previousCount + 1L
                                    // The counter in g_2.a is not keyed by frequencyKey, so every
                                    // gated key advances the same count.
                                    g_2.a = clickNumber
                                    // This branch is only reached when g_2.a held a negative
                                    // value.
                                    if (clickNumber < 1L) {
                                        AppLog.logDebug("ADH_Inters", "The ${configState.intersType.name} click frequency: $clickNumber/<start=1> -> SKIP")
                                        return@heavyCode false
                                    } else {
                                        val totalClicks = previousCount + 1L
                                        // Shows on every interval-th counted click. With an
                                        // interval of 3, clicks 3, 6 and 9 show and the rest are
                                        // skipped.
                                        return@heavyCode if (totalClicks % interval == 0L) {
                                            timer.logAdEvent("click freq: $totalClicks%$interval==0 @current=$clickNumber start=1 -> SHOW")
                                            true
                                        } else {
                                            timer.logAdEvent("click freq: $totalClicks%$interval!=0 @current=$clickNumber start=1 -> SKIP")
                                            false
                                        }
                                    }
                                } else {
                                    return@heavyCode false
                                }
                            }
                        }
                        // Records whether the latest gated click was skipped, and is set on every
                        // outcome, including debounce rejects.
                        g_2.c = !allowed
                        if (allowed) {
                            helper.onAdDisplayed()
                        } else {
                            helper.setIntersState(SkippingByFrequencyState.INSTANCE)
                        }
                    } else {
                        helper.onAdDisplayed()
                    }
                } else {
                    // The observing flag keeps the lifecycle observer from being added twice.
                    if (event == idle && !helper.observing) {
                        ProcessLifecycleOwner.get().lifecycle.addObserver(helper)
                        helper.observing = true
                        AppLog.logDebug("ADH_Inters", "ProcessLifecycle observer registered")
                    }
                    helper.adInstance()
                }
                return Unit
            }
            4 -> {
                val info = target as ConsentInformation
                val callback = argument as (Any?) -> Any?
                // Without a form, the callback still gets a result, so the flow never stalls.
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
                // Only status 2 is reported as consent required. Every other status value reports
                // false, and canRequestAds is passed through either way.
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
                // Each finished update decrements the shared count. The bars are only released
                // once the count reaches zero or below, so with two pending updates only the
                // second call clears them.
                counter.element--
                if (counter.element <= 0) {
                    controller.statusBarBusy = false
                    controller.navigationBarBusy = false
                    controller.finishUpdateIfIdle()
                }
                return Unit
            }
        }
        return Unit
    }
}
