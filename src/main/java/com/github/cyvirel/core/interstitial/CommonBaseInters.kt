package com.github.cyvirel.core.interstitial

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import com.facebook.appevents.i_2
import defaults.ClickDefaults
import logutil.AppLog
import org.osmdroid.tileprovider.modules.g_2
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import app.analytics.debug.Analytics
import app.config.RemoteConfig
import app.interstitial.AdEventDefault
import app.interstitial.AdEventLoggable
import app.interstitial.AdEventWithConfig
import app.interstitial.AdEvents
import app.interstitial.AdType
import app.interstitial.Displayed
import app.interstitial.ErrorOccurred
import app.interstitial.FrequencyConfig
import app.interstitial.IntersAction
import app.interstitial.IntersActivityLifecycle
import app.interstitial.IntersLoadConfig
import app.interstitial.IntersTypeState
import app.interstitial.InterstitialDismissed
import app.interstitial.InterstitialLoaded
import app.interstitial.InterstitialState
import app.interstitial.Load
import app.interstitial.MissingLoadConfigSkip
import app.interstitial.NotEnabledByKeySkip
import app.interstitial.NotReadySkip
import app.interstitial.ObservableProperty
import app.interstitial.Show
import app.interstitial.ShowingState
import app.interstitial.SkippingByFrequencyState
import app.interstitial.TimeoutRunnable
import app.interstitial.TimeoutController
import kotlin.reflect.KProperty

/**
 * Base of every interstitial and app-open ad (splash, onboarding, exit, main menu). A request
 * ([changeState] with a Load/Show event) goes through the [gate];
 * the ad wrapper creates and loads the network ad ([getAdInstance]) and shows it ([onShow]), and
 * reports back through [onLoaded]/[onFailed]/[onDisplayed]/[onHidden]. Each state change reaches
 * [pendingSource].
 */
abstract class CommonBaseInters : LifecycleEventObserver {

    abstract val type: AdType

    abstract val testIds: Map<AdType, String>

    abstract val isAvailable: Boolean

    var hostActivity: Activity? = null

    val activity: Activity
        get() = hostActivity!!

    /** The network ad, once created. */
    var loadedAd: Any? = null

    /** Remote-config keys of the ad unit and of its on/off switch. */
    var config: IntersLoadConfig? = null

    /** Click-frequency key for AdEventWithConfig requests. */
    var listener: FrequencyConfig? = null

    var currentEvent: AdEvents? = null
    var pendingSource: ((InterstitialState) -> Any?)? = null
    var menuSource: ((Boolean) -> Any?)? = null

    /** Timeout of the running load, if armed. */
    @JvmField
    var timeoutController: TimeoutController? = null

    /** The host activity is in the background. */
    var activityBackground = false
    var lifecycleRegistered = false
    var observing = false

    private var state: InterstitialState? by ObservableProperty<InterstitialState>(this)

    internal val intersConfigState: Lazy<IntersTypeState> = lazy(IntersAction(this, 2) as () -> IntersTypeState)

    private val activityLifecycle: IntersActivityLifecycle by lazy(IntersAction(this, 0) as () -> IntersActivityLifecycle)

    fun getIntersState2(): InterstitialState? = state

    fun setIntersState(state: InterstitialState) {
        this.state = state
    }

    fun isActivityEquals(activity: Activity): Boolean = hostActivity === activity

    /** Runs [event] through the gate; [listener] hears every state change that follows. */
    fun changeState(event: AdEvents, listener: ((InterstitialState) -> Any?)?) {
        currentEvent = event
        pendingSource = listener
        @Suppress("UNCHECKED_CAST")
        menuSource = (event as? AdEventWithConfig)?.event as ((Boolean) -> Any?)?
        if (!lifecycleRegistered) {
            activity.application.registerActivityLifecycleCallbacks(activityLifecycle)
            lifecycleRegistered = true
        }
        gate(event)
    }

    fun load(event: AdEvents, listener: (InterstitialState) -> Any?) = changeState(event, listener)

    /** [onResult] gets true once the ad was closed after showing, false on an error. */
    fun execute(event: AdEvents, onResult: (Boolean) -> Unit) = changeState(event) { state ->
        if (state is InterstitialDismissed || state is ErrorOccurred) onResult(state is InterstitialDismissed)
    }

    /**
     * The gate of a request: arms the load timeout, then loads (Load, the default event), shows
     * (Show, Loggable) or shows on every n-th click (WithConfig).
     */
    internal fun gate(event: AdEvents) {
        val helper = this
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
                    controller.remaining = timeoutValue
                    controller.timeout = timeoutValue
                    // deadline holds the uptime at which it fires. A 15000 ms timeout armed at uptime
                    // 100000 stores 115000.
                    controller.deadline = SystemClock.uptimeMillis() + timeoutValue
                    controller.isPaused = false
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
    }

    /** Loads the ad, unless its remote switch is off or it is loaded already. */
    fun adInstance() {
        val loadConfig = config
        if (loadConfig == null) {
            setIntersState(ErrorOccurred(MissingLoadConfigSkip.INSTANCE))
            return
        }
        if (!RemoteConfig.getInstance().getBoolean(loadConfig.enableKey, false) || loadConfig.disableAdsIf()) {
            setIntersState(ErrorOccurred(NotEnabledByKeySkip.INSTANCE))
            return
        }
        if (isAvailable) {
            setIntersState(InterstitialLoaded)
            return
        }
        getAdInstance()
    }

    /** Shows the loaded ad. */
    fun onAdDisplayed() {
        if (!isAvailable) {
            setIntersState(ErrorOccurred(NotReadySkip.INSTANCE))
            return
        }
        setIntersState(ShowingState.INSTANCE)
        onShow()
    }

    /** Runs [block] while the host activity is alive. */
    fun runWithLifecycle(block: (CommonBaseInters) -> Unit) {
        val host = hostActivity ?: return
        if (!host.isFinishing && !host.isDestroyed) block(this)
    }

    fun onLoaded() {
        timeoutController?.reset()
        timeoutController = null
        sendEvent(currentEvent?.loadedEvent)
        setIntersState(InterstitialLoaded)
    }

    fun onFailed() {
        timeoutController?.reset()
        timeoutController = null
        sendEvent(currentEvent?.errorEvent)
        setIntersState(ErrorOccurred(NotReadySkip.INSTANCE))
    }

    fun onDisplayed() {
        sendEvent(currentEvent?.displayedEvent)
        setIntersState(Displayed)
    }

    fun onHidden() {
        sendEvent(currentEvent?.dismissedEvent)
        setIntersState(InterstitialDismissed)
        if (currentEvent?.reload == true) changeState(Load(), pendingSource)
    }

    private fun sendEvent(name: String?) {
        val host = hostActivity ?: return
        if (name != null) Analytics.logEvent(host, name)
    }

    /** The app coming back to the foreground shows the ad (app-open). */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_START -> if (isAvailable && !activityBackground) changeState(AdEventLoggable.INSTANCE, pendingSource)
            Lifecycle.Event.ON_DESTROY -> {
                ProcessLifecycleOwner.get().lifecycle.removeObserver(this)
                observing = false
            }
            else -> Unit
        }
    }

    /** Creates and loads the network ad. */
    abstract fun getAdInstance(): CommonBaseInters

    abstract fun onShow()

    open fun onReset() {}

    companion object {
        @JvmField
        val delegatedProperties: Array<KProperty<*>> = arrayOf(CommonBaseInters::state)

        @JvmStatic
        fun changeStateWithPending(inters: CommonBaseInters, event: AdEvents) =
            inters.changeState(event, inters.pendingSource)
    }
}
