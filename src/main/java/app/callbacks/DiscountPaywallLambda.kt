package app.callbacks

import app.interstitial.AdEventDefault
import app.interstitial.AdEventLoggable
import app.interstitial.AdEventWithConfig
import adevents.AdEvents
import app.interstitial.IntersAction
import app.interstitial.Load
import app.interstitial.Show
import app.interstitial.SkippingByFrequencyState
import app.interstitial.TimeoutController
import app.interstitial.TimeoutRunnable
import ads.AdInterstitial
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.Log
import androidx.compose.runtime.E0_2
import androidx.compose.runtime.K0_2
import androidx.fragment.app.Fragment
import androidx.lifecycle.ProcessLifecycleOwner
import com.facebook.appevents.i_2
import com.github.selnodex.data.OnboardingPaywallConfiguration
import com.github.cyvirel.base.activities.dialog.CommonExitDialog
import com.github.cyvirel.base.activities.splash.CommonSplashActivity
import com.github.cyvirel.base.activities.splash.SplashCoroutines.ApplovinInitCoroutine
import com.github.cyvirel.base.activities.splash.SplashCoroutines.RemoteConfigCoroutine
import com.github.cyvirel.core.interstitial.CommonBaseInters
import com.github.cyvirel.utils.system_ui.SystemUIController
import com.github.zenberix.common.CommonPermissionActivity
import com.google.android.ump.ConsentInformation
import app.consent.ObveTroCallback
import app.consent.ConsentShowEmpty
import app.consent.ConsentStatus
import app.handlers.ConsentDialogFlow
import app.lifecycle.ConsentUiHelper
import defaults.ClickDefaults
import descriptors.DescriptorKind
import descriptors.ElementDescriptor
import functions.ValueCallback
import inspection.ComposeOwner
import inspection.IndexPair
import jsonformat.AlternativeNames
import jsonformat.JsonFormat
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.D_2
import kotlinx.serialization.json.internal.o_2
import kotlinx.serialization.json.internal.p_2
import logutil.AppLog
import navoptions.NavOptions
import navstate.NavBackStack
import navstate.NavBackStackEntry
import org.osmdroid.tileprovider.modules.g_2
import app.selnodex.PaywallDismissResult
import app.config.RemoteConfig
import serialdescriptors.EnumSerializer
import serialdescriptors.ListBufferImpl
import slotinspect.ActiveViewFinder
import app.dispatch.SwitchLambda

/**
 * A single Function0 that picks its behaviour by type. target and argument are cast per branch, so
 * a mismatched pair fails with ClassCastException. Type 15 and any unmatched value run the else
 * branch.
 */
class DiscountPaywallLambda(
    val type: Int,
    val target: Any?,
    val argument: Any?
) : Function0<Any?> {
    override fun invoke(): Any? {
        when (type) {
            0 -> return CommonExitDialog.onWaitDialogClosed(target as AdInterstitial, argument as CommonExitDialog)
            1 -> {
                val helper = target as CommonBaseInters
                val event = argument as AdEvents
                val idle = AdEventDefault.INSTANCE
                // A timeout is only armed while the helper has none and the event is a Load that
                // carries a timeout key.
                if (helper.timeoutController == null && event is Load) {
                    val timeoutId = event.timeoutKey
                    if (timeoutId != null) {
                        val controller = TimeoutController(helper)
                        helper.timeoutController = controller
                        val onTimeout = IntersAction(helper, 3)
                        val handler = helper.currentEvent
                        if (handler != null) {
                            if (RemoteConfig.fallbackInstance == null) {
                                RemoteConfig.fallbackInstance = RemoteConfig(2)
                            }
                            val remoteConfig = RemoteConfig.fallbackInstance!!
                            var timeoutValue = remoteConfig.getLong(timeoutId)
                            // A remote value of 0 falls back to the per-key default, and then to
                            // 15000 ms when the key is absent.
                            if (timeoutValue == 0L) {
                                timeoutValue = ClickDefaults.Default_Timeout_Display_Map.getOrElse(timeoutId) { 15000L }
                            }
                            controller.onTimeout = onTimeout
                            controller.remainingTime = timeoutValue
                            controller.timeout = timeoutValue
                            // startTime holds the deadline. A 15000 ms timeout armed at uptime
                            // 100000 stores 115000.
                            controller.startTime = SystemClock.uptimeMillis() + timeoutValue
                            controller.isPaused = false
                            val mainHandler = Handler(Looper.getMainLooper())
                            mainHandler.postDelayed(TimeoutRunnable(controller, 1), timeoutValue)
                            controller.handler = mainHandler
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
                        val timer = configState.clickTimer
                        // Debounce quick taps, then show only on every n-th click
                        val allowed = heavyCode@{
                            if (listener == null) {
                                return@heavyCode false
                            }
                            val frequencyKey = listener.frequencyKey
                            val now = SystemClock.elapsedRealtime()
                            // A zero timestamp means no tap has been accepted yet, so the first
                            // tap always passes.
                            if (configState.lastFrequencyTime == 0L) {
                                configState.lastFrequencyTime = now
                                timer.logAdEvent("debounce: first tap allowed")
                            } else {
                                val delta = now - configState.lastFrequencyTime
                                // A rejected tap does not move the timestamp or the click counter.
                                // Taps keep failing until 500 ms after the last accepted tap.
                                if (delta < 500L) {
                                    AppLog.logDebug("ADH_Inters", "debounce \u2192 too soon: need >= 500 ms, got $delta ms")
                                    return@heavyCode false
                                }
                                configState.lastFrequencyTime = now
                                timer.logAdEvent("debounce: OK (diff=$delta ms \u2265 500 ms)")
                            }
                            // A blank key never shows, but the debounce timestamp above has
                            // already been updated.
                            if (frequencyKey.isBlank()) {
                                return@heavyCode false
                            } else {
                                if (RemoteConfig.fallbackInstance == null) {
                                    RemoteConfig.fallbackInstance = RemoteConfig(2)
                                }
                                val remoteConfig = RemoteConfig.fallbackInstance!!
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
                        }()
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
            2 -> {
                val composeObject = target as ComposeOwner
                val anchor = argument
                val composition = composeObject.composition
                val slotTable = composition.c
                var position: IndexPair? = null
                if (!composition.C) {
                    return emptyList<Any?>()
                }
                // Find the first group node or group slot that holds the anchor
                val reader = slotTable.d()
                try {
                    var groupIndex = 0
                    search@ while (groupIndex < slotTable.b) {
                        if (reader.l(groupIndex)) {
                            val node = reader.n(groupIndex)
                            // The anchor may be stored directly or wrapped in an E0_2. Both forms
                            // are matched by identity, never by equals.
                            if (node === anchor || (node as? E0_2)?.a === anchor) {
                                position = IndexPair(groupIndex, null)
                                break
                            }
                        }
                        val groups = reader.b
                        val slotStart = K0_2.c(groups, groupIndex)
                        val nextGroup = groupIndex + 1
                        // Group records are 5 ints wide. This group's slots end where the next
                        // group's slots start, taken from field 4 of that group's record, or at
                        // reader.e for the last group. For example, a slot start of 10 and a next
                        // start of 13 give 3 slots.
                        val slotCount = (if (nextGroup < reader.c) groups[nextGroup * 5 + 4] else reader.e) - slotStart
                        for (slotIndex in 0 until slotCount) {
                            val slot = reader.h(groupIndex, slotIndex)
                            if (slot === anchor || (slot as? E0_2)?.a === anchor) {
                                position = IndexPair(groupIndex, slotIndex)
                                break@search
                            }
                        }
                        groupIndex++
                    }
                } finally {
                    // The reader is released even when the scan throws.
                    reader.c()
                }
                val found = position ?: return emptyList<Any?>()
                val group = found.group
                val slotIndex = found.slotIndex
                // C is checked again before the second reader is opened.
                val entries = if (!composition.C) {
                    emptyList<Any?>()
                } else {
                    val slotReader = slotTable.d()
                    try {
                        ActiveViewFinder.collectSlots(slotReader, group, slotIndex)
                    } finally {
                        slotReader.c()
                    }
                }
                // Items from F() come first, followed by the slots collected from the matched
                // position.
                return (composition.F() as Iterable<Any?>) + (entries as Collection<Any?>)
            }
            3 -> {
                val descriptor = target as EnumSerializer
                val serialName = argument as String
                val values = descriptor.values as Array<Enum<*>>
                val elements = ListBufferImpl(serialName, values.size)
                for (value in values) {
                    elements.addElement(value.name, false)
                }
                return elements
            }
            4 -> {
                val info = target as ConsentInformation
                val callback = argument as ConsentDialogFlow
                // Without a form, the callback still gets a result, so the flow never stalls.
                if (info.isConsentFormAvailable) {
                    ConsentUiHelper.runWhenActive(ObveTroCallback(callback, 1))
                } else {
                    AppLog.logDebug("ADH_ConsentUtils", "No form available for this user")
                    callback.invoke(ConsentShowEmpty.INSTANCE)
                }
                return Unit
            }
            5 -> {
                val info = target as ConsentInformation
                val callback = argument as ValueCallback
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
            6 -> {
                val set: androidx.collection.a0_2 = target as androidx.collection.L_2
                val callback = argument as androidx.compose.runtime.y_2
                val values = set.b
                val metadata = set.a
                val tableSize = metadata.size - 2
                // Walk the control bytes and hand every occupied element to the callback
                if (tableSize >= 0) {
                    var tableIndex = 0
                    while (true) {
                        var state = metadata[tableIndex]
                        // One test per 64-bit control word finds whether any of its 8 bytes passes
                        // the per-byte check below, so words with no occupied byte are skipped
                        // without the byte loop.
                        if ((((state.inv() shl 7) and state) and -9187201950435737472L) != -9187201950435737472L) {
                            // The last word read (tableIndex == tableSize) yields 7 bytes and
                            // every earlier word yields 8. With 3 metadata words, tableSize is 1:
                            // word 0 visits 8 bytes, word 1 visits 7, and word 2 is never read.
                            val bytesToVisit = 8 - (tableIndex - tableSize).inv().ushr(31)
                            for (slot in 0 until bytesToVisit) {
                                if ((state and 255L) < 128L) {
                                    // Byte `slot` of word `tableIndex` maps to element tableIndex
                                    // * 8 + slot; for example, word 1, byte 2 gives element 10.
                                    callback.y(values[(tableIndex shl 3) + slot])
                                }
                                // Only the low 8 bits are tested, so the sign bits brought in by
                                // the arithmetic shift never reach a tested byte.
                                state = state shr 8
                            }
                            // A short count only occurs on the last word, so the scan ends here as
                            // well as at the index check below.
                            if (bytesToVisit != 8) {
                                break
                            }
                        }
                        if (tableIndex == tableSize) {
                            break
                        }
                        tableIndex++
                    }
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
            8 -> {
                val configuration = target as OnboardingPaywallConfiguration
                val retryBlock = argument as () -> Unit
                val mainHandler = Handler(Looper.getMainLooper())
                // The retry runs 200 ms later on the main thread, never inline in this call.
                mainHandler.postDelayed(androidx.work.impl.utils.c_2(18, configuration, retryBlock), 200L)
                return Unit
            }
            9 -> {
                val sawPaywallState = target as Ref.BooleanRef
                val dismissCallback = argument as ValueCallback?
                if (!sawPaywallState.element && dismissCallback != null) {
                    dismissCallback.invoke(PaywallDismissResult.NORMAL)
                }
                return Unit
            }
            10 -> {
                val activity = target as CommonSplashActivity
                val navigation = argument as SwitchLambda
                return ApplovinInitCoroutine.showAfterInit(activity, navigation)
            }
            11 -> {
                val activity = target as CommonSplashActivity
                val splashScope = argument
                return RemoteConfigCoroutine.launchRemoteConfig(activity, splashScope as D_2)
            }
            12 -> {
                val activity = target as CommonPermissionActivity
                val permissions = argument
                activity.launchPermissionRequest(permissions as List<String>)
                return Unit
            }
            13 -> {
                val descriptor = target as ElementDescriptor
                val json = argument as JsonFormat
                // Maps every alternative name to its element index, keeping declaration order.
                val uniques = LinkedHashMap<String, Int>()
                p_2.o(descriptor, json)
                for (index in 0 until descriptor.elementsCount()) {
                    val label = (descriptor.elementAnnotations(index) as Iterable<*>)
                        .filterIsInstance<AlternativeNames>()
                        .firstOrNull()
                    if (label != null) {
                        val alt = label.names()
                        if (alt != null) {
                            for (string in alt) {
                                val objLabel = if (descriptor.getKind() == DescriptorKind.ENUM) "enum value" else "property"
                                // A name reused across elements, or listed twice for one element,
                                // throws with both element names.
                                if (uniques.containsKey(string)) {
                                    throw o_2("The suggested name '$string' for $objLabel ${descriptor.elementName(index)} is already one of the names for $objLabel ${descriptor.elementName(uniques.getValue(string))} in $descriptor")
                                }
                                uniques[string] = index
                            }
                        }
                    }
                }
                // An empty result is returned as emptyMap rather than the mutable map.
                return if (uniques.isEmpty()) {
                    emptyMap<String, Int>()
                } else {
                    uniques
                }
            }
            14 -> {
                val stack = target as NavBackStack
                val entry = argument as NavBackStackEntry
                // The read and the rewrite happen under the same lock, so no concurrent change
                // lands in between.
                synchronized(stack.lock) {
                    val flow = stack.backStack
                    val known = flow.value as Iterable<*>
                    // Drops the entry and everything after it, comparing with equals. If the entry
                    // is absent, the stack is rewritten unchanged.
                    flow.k(null, known.takeWhile { it != entry })
                }
                return Unit
            }
            else -> {
                val actualFragment = target as NavBackStack
                val fragment = argument as Fragment
                // Every saved entry is marked complete, not only those belonging to this fragment.
                for (savedEntry in actualFragment.savedEntryState.entries.value as Iterable<NavBackStackEntry>) {
                    if (NavOptions.isVerboseLogging()) {
                        Log.v("FragmentNavigator", "Marking transition complete for entry $savedEntry due to fragment $fragment viewmodel being cleared")
                    }
                    actualFragment.markTransitionComplete(savedEntry)
                }
                return Unit
            }
        }
    }

    /**
     * Only flow and host are kept, and entry and stub are ignored.
     */
    constructor(entry: NavBackStackEntry, flow: NavBackStack, stub: NavOptions, host: Fragment) : this(15, flow, host)
    /**
     * The Boolean parameter is ignored.
     */
    constructor(activity: NavBackStack, saved: NavBackStackEntry, callback: Boolean) : this(14, activity, saved)
}
