package com.github.cyvirel.core.interstitial

import android.app.Activity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import app.analytics.debug.Analytics
import app.callbacks.DiscountPaywallLambda
import app.config.RemoteConfig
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
import app.interstitial.ShowingState
import app.interstitial.TimeoutController
import kotlin.reflect.KProperty

/**
 * Base of every interstitial and app-open ad (splash, onboarding, exit, main menu). A request
 * ([changeState] with a Load/Show event) goes through the gate (DiscountPaywallLambda kind 1);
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
    var callback: TimeoutController? = null

    /** The host activity is in the background. */
    var preloaded = false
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
        DiscountPaywallLambda(1, this, event).invoke()
    }

    fun load(event: AdEvents, listener: (InterstitialState) -> Any?) = changeState(event, listener)

    /** [onResult] gets true once the ad was closed after showing, false on an error. */
    fun execute(event: AdEvents, onResult: (Boolean) -> Unit) = changeState(event) { state ->
        if (state is InterstitialDismissed || state is ErrorOccurred) onResult(state is InterstitialDismissed)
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
        callback?.reset()
        callback = null
        sendEvent(currentEvent?.loadedEvent)
        setIntersState(InterstitialLoaded)
    }

    fun onFailed() {
        callback?.reset()
        callback = null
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
            Lifecycle.Event.ON_START -> if (isAvailable && !preloaded) changeState(AdEventLoggable.INSTANCE, pendingSource)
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
