/*
 * Runs the splash screen that subclasses share. onCreate shows the binding, arms a timeout and
 * starts SplashFlowCoroutine, which reports each init step back through trackInitProgress and the
 * Init* callbacks. The timeout and InterstitialStateListener both navigate through proceedToNext,
 * and the nextPassed flag limits navigation to one launch of onboarding or the main screen. The
 * listener also reads the interstitial fields and handlers, and cancels the timeout once an ad
 * loads. Subclasses supply the interstitial, ad setup and the Adjust event id.
 */
package com.github.cyvirel.base.activities.splash

import app.analytics.debug.Analytics
import app.systemui.EmptyStyleValues
import app.systemui.ThemeWrapper as StyleValuesWrapper
import app.systemui.ThemeMode
import androidx.core.content.IntentCompat
import session.SessionType
import logutil.AppLog
import refs.ActivityRef
import runnables.SplashRunnable
import systembars.SystemBarsHelper
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.support.v4.media.session.b_2
import android.view.LayoutInflater
import androidx.annotation.Keep
import androidx.appcompat.app.AppCompatActivity
import androidx.datastore.preferences.protobuf.P0_2
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.github.cyvirel.core.interstitial.CommonBaseInters
import com.github.cyvirel.utils.R
import java.util.Calendar
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.launch
import mt.driving.satelliteview.maps.ui.activities.MainActivity
import mt.driving.satelliteview.maps.ui.activities.OnboardingActivity
import org.osmdroid.tileprovider.modules.g_2

/**
 * bindingFactory is called once in onCreate before setContentView, so binding must not be read
 * before onCreate.
 */
@SuppressLint("CustomSplashScreen")
abstract class CommonSplashActivity<VB : ViewBinding>(
    private val bindingFactory: (LayoutInflater) -> VB
): AppCompatActivity() {

    lateinit var binding: VB
    var job: Deferred<Unit>? = null
    /**
     * Set by the first proceedToNext call; the timeout and the interstitial listener also check
     * it, so only one navigation is ever scheduled.
     */
    var nextPassed = false
    var startTime = 0L
    /**
     * Navigation and the timeout use separate handlers, so the listener can clear every timeout
     * message with removeCallbacksAndMessages(null) without dropping a scheduled navigation.
     */
    val mainHandler = Handler(Looper.getMainLooper())
    val timeoutHandler = Handler(Looper.getMainLooper())
    /**
     * Delay in ms given to the progress animation after an ad loads; dismissDelay is used after a
     * dismissal or an error instead.
     */
    val shortDelay = 300L
    val dismissDelay = 200L
    /**
     * Timestamps in ms keyed by SplashAnalyticsEvent name; a failed step is written to
     * eventCompleted too, so failures count as finished.
     */
    val eventStarted = LinkedHashMap<String, Long>()
    val eventCompleted = LinkedHashMap<String, Long>()

    private val onboardingEnabled: Boolean by lazy { provideOnboardingEnabled() }

    val _appType: SplashPlaceholder by lazy {
        provideAppType()
    }

    /**
     * True when the runtime class of getInters() has a simple name containing Prinerel in any
     * letter case; getInters is called on every check.
     */
    @Keep
    internal fun isPrinerelAds(): Boolean = getInters()::class.java.simpleName.contains("Prinerel", ignoreCase = true)

    /**
     * Later calls return at once. The first one waits out the rest of a 2-second minimum measured
     * from startTime, then starts the next screen and finishes the splash. Example: started at
     * 10000 and called at 11200 gives an 800 ms wait; called at 12500 gives -500, which is clamped
     * to 0.
     */
    fun proceedToNext() {
        if (nextPassed) {
            logInfo("Next activity already passed, skipping")
            return
        }
        nextPassed = true

        logInfo("Preparing to check splash scenario")
        b_2.k(SessionType.ONBOARDING_FINISH)

        _appType.let {
            val next = if (onboardingEnabled) OnboardingActivity::class.java else MainActivity::class.java

            // Keep the splash on screen for at least 2 seconds
            val delayMillis = startTime + 2000 - Calendar.getInstance().timeInMillis

            mainHandler.postDelayed({
                startActivity(Intent(this@CommonSplashActivity, next))
                finish()
            }, if (delayMillis < 0L) 0 else delayMillis)
        }


    }

    /**
     * The default hands null straight to the callback; an override can pass a real result instead.
     */
    open fun executeCallback(callback: InitCallback) {
        callback.invoke(null)
    }

    /**
     * The default runs the task at once, which marks InitApplovin completed and resumes the
     * waiting coroutine.
     */
    open fun runAction(action: InitApplovinTask) {
        action.invoke()
    }

    fun sendEvent(eventName: String) {
        logInfo("Sending event: $eventName")
        Analytics.logEvent(this@CommonSplashActivity, eventName)
    }

    /**
     * The listener uses this to log how long the ad took to load; placementId is passed to
     * startInterstitialLoad as navigateTime.
     */
    var interstitialStartTime = 0L
    var interstitial: CommonBaseInters? = null
    var placementId = 0

    /** Time the progress takes to reach 80 % while the splash ad loads. */
    val interstitialProgressDuration = 5000L

    /**
     * Setup order matters: theme, then binding, then system bars, then the timeout, then
     * startTime. Last, SplashFlowCoroutine is launched in the process-wide lifecycle scope, so it
     * is not cancelled when this activity is destroyed.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setTheme(R.style.Theme_CommonTheme)

        // Initialize ViewBinding
        binding = bindingFactory.invoke(layoutInflater)
        setContentView(binding.root)
        P0_2.F(this@CommonSplashActivity)

        SystemBarsHelper.styleStatusBar(
            this,
            StyleValuesWrapper(EmptyStyleValues.EMPTY),
            ThemeMode.LIGHT
        )
        SystemBarsHelper.styleNavigationBar(
            this,
            StyleValuesWrapper(EmptyStyleValues.EMPTY),
            ThemeMode.LIGHT
        )

        // Queues SplashRunnable step 0 on the UI thread, skipped if the activity is already
        // closing.
        if (!isDestroyed && !isFinishing) {
            window.decorView.post(SplashRunnable(this@CommonSplashActivity, DEFAULT_INDEX))
        }

        // A reference already stored there is sent onAdLoaded(DEFAULT_INDEX) before this activity
        // takes its place.
        b_2.b?.let { (it.activity as CommonSplashActivity<*>).onAdLoaded(DEFAULT_INDEX) }
        b_2.b = ActivityRef(this@CommonSplashActivity, 23)

        logInfo("Splash started")

        sendEvent("splash_screen_seen")

        b_2.m(SessionType.SPLASH)

        // SetTimeout
        val splashTimeoutDuration = if (_appType is AppTypeAds && (_appType as AppTypeAds).showS1) {
            // With the default AppTypeAds, showS1 is true, so the timeout is 60 s (60000 ms); any
            // other app type gets 15 s.
            60
        } else {
            15
        }
        logInfo("Splash timeout started with duration: $splashTimeoutDuration s")

        val splashTimeoutBundle = Bundle().apply {
            putLong("timeout_seconds", splashTimeoutDuration.toLong())
        }
        Analytics.logEventWithBundle(this@CommonSplashActivity, "splash_timeout_started", splashTimeoutBundle)
        // Navigates if nothing else has by then; InterstitialStateListener removes this message
        // once an ad loads.
        timeoutHandler.postDelayed({
            logInfo("Splash timeout passed")
            val splashTimeoutPassedBundle = Bundle().apply {
                putLong("timeout_seconds", splashTimeoutDuration.toLong())
            }
            Analytics.logEventWithBundle(this@CommonSplashActivity, "splash_timeout_passed", splashTimeoutPassedBundle)

            if (!nextPassed) proceedToNext()
        }, splashTimeoutDuration * 1000L)

        // Recorded after the timeout is armed; proceedToNext measures its 2-second minimum from
        // here.
        startTime = Calendar.getInstance().timeInMillis

        g_2.a = 0L

        // Notification Click
        if (intent.getBooleanExtra("notification_clicked", false)) {
            // The type is read with the typed call from API 33 on, or with the older untyped one
            // before that. A type of daily sends daily_notification_clicked, and a missing or
            // empty type sends nothing.
            val notificationType = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                IntentCompat.getSerializableExtra(intent, "notification_type", String::class.java)
            } else {
                @Suppress("DEPRECATION")
                val serializable = intent.getSerializableExtra("notification_type")
                if (serializable is String) {
                    serializable
                } else null
            }
            if (!notificationType.isNullOrEmpty()) {
                logInfo("Notification clicked with type: $notificationType")
                sendEvent("${notificationType}_notification_clicked")
            }
        }

        // Coroutine Start
        ProcessLifecycleOwner.get().lifecycleScope.launch(block = SplashFlowCoroutine(this@CommonSplashActivity))
    }

    /**
     * Clears both handlers, dropping any pending navigation and the timeout; final, so subclasses
     * cannot skip this.
     */
    final override fun onDestroy() {
        super.onDestroy()
        mainHandler.removeCallbacksAndMessages(null)
        timeoutHandler.removeCallbacksAndMessages(null)
    }

    open fun onPreparing() {}

    open fun onAdLoaded(index: Int) {}

    abstract fun getInters(): CommonBaseInters

    /**
     * Receives an InitPrinerelTask; invoking it marks InitPrinerel completed and resumes its
     * coroutine once.
     */
    abstract fun initAds(task: InitPrinerelTask)

    /**
     * Used by InitCallback for the one-time first_open event; null or blank sends nothing.
     */
    abstract fun getAdjustEventId(): String?

    open fun provideAppType(): SplashPlaceholder = AppTypeAds()

    /** Onboarding shows until it has been finished once. */
    open fun provideOnboardingEnabled(): Boolean = !b_2.k(SessionType.ONBOARDING_FINISH).b

    companion object {
        const val DEFAULT_INDEX: Int = 0

        fun logInfo(message: String) = AppLog.info("ADH_CommonSplash", message)
    }

    /**
     * Sends the step's started, completed or failed event and stamps the time; a repeated event
     * only overwrites its earlier stamp.
     */
    fun trackInitProgress(state: SplashState, event: SplashAnalyticsEvent) {
        when (state) {
            SplashState.Started -> {
                sendEvent(event.eventStartedKey)
                eventStarted[event.name] = System.currentTimeMillis()
            }
            SplashState.Completed -> {
                sendEvent(event.eventCompletedKey)
                eventCompleted[event.name] = System.currentTimeMillis()
            }
            SplashState.Failed -> {
                sendEvent(event.eventFailedKey)
                eventCompleted[event.name] = System.currentTimeMillis()
            }
        }
        // The summary runs once both maps hold as many keys as there are events other than
        // InitIpQuality, and again on any later call.
        if (eventStarted.keys.size == SplashAnalyticsEvent.entries.filter { it != SplashAnalyticsEvent.InitIpQuality }.size &&
            eventCompleted.keys.size == SplashAnalyticsEvent.entries.filter { it != SplashAnalyticsEvent.InitIpQuality }.size) {

            var totalTime = 0L
            SplashAnalyticsEvent.entries.filter { it != SplashAnalyticsEvent.InitIpQuality }.forEach {
                // Get start and completion times, defaulting to 0 if missing
                val startTime = eventStarted[it.name] ?: 0L
                val completeTime = eventCompleted[it.name] ?: 0L

                // Calculate elapsed time, ensuring both timestamps are valid
                val timeTaken = if (startTime != 0L && completeTime != 0L) completeTime - startTime else 0L

                // Log the time taken for the current task
                logInfo("Task ${it.name} took ${if (startTime != 0L && completeTime != 0L) "$timeTaken" else "unknown"} milliseconds")

                // Example: a step started at 1000 and completed at 1450 adds 450 ms; a missing
                // stamp adds 0 and is logged as unknown.
                totalTime += timeTaken.toInt()
            }

            logInfo("All Initialization completed in $totalTime milliseconds")

            val async = Bundle().apply {
                putLong("time", totalTime)
            }

            Analytics.logEventWithBundle(this@CommonSplashActivity, "async_init_completed", async)
        }
    }

    /**
     * Runs ProgressAnimationCoroutine in this activity's lifecycle scope, so it stops when the
     * activity is destroyed.
     */
    fun startInterstitialLoad(navigateTime: Int, maxProgress: Int = 100, delay: Long) {
        lifecycleScope.launch(block = ProgressAnimationCoroutine(this@CommonSplashActivity, navigateTime, maxProgress, delay))
    }

}
