package com.github.cyvirel.base.activities.onboarding

import app.interstitial.Load
import app.interstitial.Show
import app.analytics.debug.Analytics
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.support.v4.media.session.b_2
import android.view.GestureDetector
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.annotation.Keep
import androidx.appcompat.app.AppCompatActivity
import androidx.datastore.preferences.protobuf.P0_2
import androidx.fragment.app.Fragment
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import applog.AppLogState
import com.facebook.appevents.p_2
import com.github.cyvirel.base.activities.splash.AppTypeAds
import com.github.cyvirel.base.activities.splash.SplashPlaceholder
import com.github.cyvirel.base.databinding.ActivityCommonOnboardingBinding
import com.github.cyvirel.core.interstitial.CommonBaseInters
import com.github.cyvirel.utils.R
import app.config.RemoteConfig
import session.SessionType
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import logutil.AppLog
import notification.NotificationPermissionManager
import org.osmdroid.tileprovider.modules.u_2
import app.ui.list.FragmentListAdapter
import helpers.PermissionUtils
import prefs.PreferenceStore
import premium.PremiumState
import app.systemui.ViewListType
import app.systemui.ThemeWrapper
import app.systemui.ThemeMode
import systembars.SystemBarsHelper

/**
 * Base activity for onboarding.
 */
@Keep
abstract class CommonOnboardingActivity : AppCompatActivity() {
    private val interstitialHolder = OnboardingInterstitialHolder()
    lateinit var binding: ActivityCommonOnboardingBinding

    var bottomView: View? = null
        private set

    private var defaultBackButtonResourceId: Int = 0

    private var isClickOverlayVisible: Boolean = true
    private var autoNavigationTimerType: AutoNavigationTimerType = DefaultTimerType.DEFAULT

    var autoNavigationTimerSeconds = 0
    private var isOnboardingFinished = false

    /**
     * Auto navigation handler for timed page transitions.
     */
    private val autoNavigationHandler = Handler(Looper.getMainLooper())

    /**
     * Runnable for automatic navigation to the next onboarding page.
     */
    private val autoNavigationRunnable = Runnable {
        // Automatically move to the next page
        goToNextOnboardingPage(ClickType.AUTO)
    }


    private var inters: CommonBaseInters? = null

    /**
     * Method to handle actions when the onboarding is finished.
     */
    open fun onOnboardingFinished() {
        // Default implementation does nothing
    }

    /**
     * Method to handle state changes when the page scroll state changes.
     *
     * @param state The new scroll state.
     */
    abstract fun onPageScrollState(state: Int)

    /**
     * Get the inters to use in the onboarding activity.
     */
    abstract fun getInters(): CommonBaseInters?

    /**
     * Load the fragments for the onboarding pages.
     *
     * @return List of fragments to display as onboarding pages.
     */
    abstract fun loadFragments(): List<Fragment>

    /**
     * Get a trigger this point when we have a new page shows.
     *
     * @param page Page number of the current page.
     * @param canFinish Whether the onboarding can be finished.
     * @param isLastPage Whether the current page is the last page.
     */
    open fun pageShowed(page: Int, canFinish: Boolean, isLastPage: Boolean) {

    }

    /**
     * Get the bottom layout resource ID.
     *
     * @return Layout resource ID.
     */
    abstract fun getBottomLayoutResId(): Int

    /**
     * Icon type for the navigation bar.
     */
    open fun getNavigationBarIconType(): ThemeMode {
        return ThemeMode.LIGHT
    }

    open fun getStatusBarIconType(): ThemeMode {
        return ThemeMode.LIGHT
    }

    /**
     * Get the onboarding scenario configuration.
     */
    abstract fun getOnboardingScenarioConfig(): OnboardingScenarioConfig

    private val _appType: SplashPlaceholder by lazy { p_2.a ?: AppTypeAds() }

    // Expose the inters-related StateFlows
    internal val intersLoadFinishedFlow: MutableStateFlow<Boolean> = MutableStateFlow(false)
    internal val pageChangedFlow: MutableStateFlow<Boolean> = MutableStateFlow(false)
    private val buttonWaitingActivatedFlow: MutableStateFlow<Boolean> = MutableStateFlow(true)

    /**
     * Function to load the inters
     *
     * @param context The application context.
     * @param s2Inters The inters object to use.
     * @param loadingCompleted Called when loading has completed.
     */
    open fun loadS2(context: Context, s2Inters: CommonBaseInters?, loadingCompleted: () -> Unit) {
        interstitialHolder.interstitial = s2Inters
        s2Inters?.execute(
            Load(
                "onboarding_ad_loaded",
                "onboarding_ad_error",
                "onboarding_ad_displayed",
                "onboarding_ad_dismissed",
                "timeout_onboarding"
            )
        ) {
            loadingCompleted()
        }
    }

    /**
     * Function to show the inters
     *
     * @param onAfterAd Callback to handle actions after the interstitial ad.
     */
    open fun showS2(onAfterAd: (Boolean) -> Unit){
        val interstitial = interstitialHolder.interstitial
        if (interstitial != null) {
            interstitial.execute(
                Show(
                    "onboarding_ad_loaded",
                    "onboarding_ad_error",
                    "onboarding_ad_displayed",
                    "onboarding_ad_dismissed"
                )
            ) {
                onAfterAd(it)
            }
            return
        }
        onAfterAd(false)
    }


    private val combinedIntersOnCompleteFlow = combine(
        intersLoadFinishedFlow,
        pageChangedFlow,
        buttonWaitingActivatedFlow,
        NavigationReadyCombiner()
    )

    /**
     * View pager state management class instance.
     */
    open val viewPagerHelper: OnboardingPagerController by lazy {
        OnboardingPagerController(this, binding.pager, loadFragments())
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppLog.log(TAG, "Onboarding started")
        sendEvent("onboarding_screen_seen")
        b_2.m(SessionType.ONBOARDING_START)
        
        // Clear sent events when onboarding starts
        sentEvents.clear()

        setupUI()
        initAds()

        // Only handle button waiting logic for ads type
        val enableProgressCircle = when (val type = _appType) {
            is AppTypeAds -> type.buttonWaitingActivated
            else -> false
        }
        lifecycleScope.launch {
            buttonWaitingActivatedFlow.emit(enableProgressCircle)
        }

        ProcessLifecycleOwner.get().lifecycleScope.launch {
            // Only for Ads configuration
            if (_appType is AppTypeAds)
                AppLogState.adLogger?.invoke { }
        }

        // Monitor completion of loading process
        lifecycleScope.launch {
            combinedIntersOnCompleteFlow
                .collect { }
        }

        viewPagerHelper.also { helper ->

            // Setup ViewPager2
            helper.pager.apply {
                val adapter = FragmentListAdapter(
                    helper.activity.supportFragmentManager,
                    helper.activity.lifecycle,
                    helper.fragments as List<Fragment>
                )
                this.adapter = adapter

                registerOnPageChangeCallback(
                    OnboardingPageChangeListener(
                        { position, isLastPage ->
                            onPageSelected(position, isLastPage)
                        },
                        helper,
                        { state ->
                            onPageScrollState(state)
                        }
                    )
                )
            }

            // Setup gesture detector for swipe and tap gestures
            val gestureDetector = GestureDetector(helper.activity, OnboardingGestureListener(helper, 0))

            // Apply touch handling to the pager
            helper.pager.setOnTouchListener { _, ev -> gestureDetector.onTouchEvent(ev) }
        }

        // Save the last shown time for onboarding
        PreferenceStore.put(Calendar.getInstance().timeInMillis, "onboarding_last_shown_time")
    }

    /**
     * Handle a newly selected page: events, notification permission request, overlay and back button.
     *
     * @param position Position of the selected page.
     * @param isLastPage Whether the selected page is the last page.
     */
    private fun onPageSelected(position: Int, isLastPage: Boolean) {
        val canFinish = intersLoadFinishedFlow.value || !buttonWaitingActivatedFlow.value
        sendPageSeenEvents(position)
        lifecycleScope.launch(block = PageChangedEmitter(this))

        val onShown: (Boolean) -> Unit = { _ ->
            pageShowed(position, canFinish, isLastPage)
            startAutoNavigationTimer()
        }

        var permissionGranted = true
        if (Build.VERSION.SDK_INT >= 33) {
            permissionGranted = arrayOf("android.permission.POST_NOTIFICATIONS")
                .none { PermissionUtils.isNotGranted(it) }
        }

        if (permissionGranted) {
            onShown(true)
        } else if (!NotificationPermissionManager.isAvailable()) {
            onShown(false)
        } else {
            if (RemoteConfig.instance == null) {
                RemoteConfig.instance = RemoteConfig(2)
            }
            val configStore = RemoteConfig.instance!!
            var permissionPage = configStore.getLong("notification_permission_onboarding_page").toInt()
            if (permissionPage == 0) {
                permissionPage = 1
            }
            val requestEnabled = AppLogState.isNotificationRequestEnabled()
            val placementMatches =
                NotificationPermissionManager.getPlacement() == "onboarding".lowercase(Locale.ROOT)

            // Request the permission only once, from the configured page on
            if (requestEnabled && placementMatches &&
                !NotificationPermissionManager.isRequested && position + 1 >= permissionPage
            ) {
                NotificationPermissionManager.isRequested = true
                NotificationPermissionManager.request(this) { granted -> onShown(granted) }
            } else {
                onShown(false)
            }
        }

        setOverlayVisibility(!(isLastPage && !canFinish) && isClickOverlayVisible)
        checkBackButtonVisibility()
    }

    private fun initAds() {
        inters = getInters()
        if (inters != null) {
            if (!PremiumState.isPremium()) {
                loadS2(this, inters) {
                    lifecycleScope.launch(block = IntersLoadFinishedEmitter(this))
                }
                return
            }
        }
        lifecycleScope.launch {
            intersLoadFinishedFlow.emit(true)
        }
    }

    private fun handleBackButton() {
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                goToPreviousOnboardingPage()
            }
        })
    }

    /**
     * Send events when page is seen.
     *
     * @param position Position of the page that was seen.
     */
    private fun sendPageSeenEvents(position: Int) {
        val pageIndex = position + 1 // Convert to 1-based index

        // Determine event name based on multiple onboarding configuration
        val eventName = if (isMultipleOnboardingEnabled) {
            val isFirstSession = b_2.k(SessionType.SPLASH).sessionCount == 1
            if (isFirstSession) {
                "onboarding_first_session_page_${pageIndex}_showed"
            } else {
                "onboarding_next_session_page_${pageIndex}_showed"
            }
        } else {
            "onboarding_page_${pageIndex}_showed"
        }

        // Send event only if not already sent
        if (!sentEvents.contains(eventName)) {
            sendEvent(eventName)
            sentEvents.add(eventName)
        }
    }




    override fun onDestroy() {
        // Stop auto navigation timer
        stopAutoNavigationTimer()
        super.onDestroy()
    }

    /**
     * Go to next page of the onboarding flow.
     *
     * @param clickType Type of click that triggered the navigation.
     * @param position Current page number (0-based).
     */
    fun goToNextOnboardingPage(clickType: ClickType, position: Int? = null) {
        if (!::binding.isInitialized || binding.pager.adapter == null)
            return


        if (binding.pager.isFakeDragging) {
            binding.pager.endFakeDrag()
        }

        // Stop auto navigation timer before navigating
        stopAutoNavigationTimer()

        AppLog.log(TAG, "Going to next page with click type: $clickType")
        viewPagerHelper.handleClick(clickType, position) {
            onFinishOnboarding()
        }
    }

    // Track sent events to prevent duplicates
    private val sentEvents = mutableListOf<String>()

    /**
     * Called when all onboarding pages are completed and the user has swiped to the end
     */
    private fun onFinishOnboarding() {
        // Prevent multiple calls to this callback
        if (isOnboardingFinished) {
            AppLog.log(TAG, "Onboarding already finished, skipping")
            return
        }

        isOnboardingFinished = true
        AppLog.log(TAG, "Onboarding finished")

        if (PremiumState.isPremium()) {
            AppLog.log(TAG, "User is subscribed, skipping paywall")
            goToNextActivity()
            return
        }

        b_2.m(SessionType.ONBOARDING_FINISH)

        stopAutoNavigationTimer()

        // Call the abstract method for subclasses to implement custom logic
        onOnboardingFinished()

        // Continue with the configured scenario
        doOnboardingScenario(getOnboardingScenarioConfig().afterOnboardingScenario)
    }

    /**
     * Do one of onboarding scenarios after onboarding.
     *
     * @param afterOnboardingScenario The scenario to execute after onboarding.
     */
    private fun doOnboardingScenario(afterOnboardingScenario: AfterOnboardingScenario) {
        when(afterOnboardingScenario) {
            AfterOnboardingScenario.INTERS_PAYWALL_MAIN -> {
                showS2 {
                    b_2.p(this) {
                        goToNextActivity()
                    }
                }
            }
            AfterOnboardingScenario.PAYWALL_INTERS_MAIN -> {
                b_2.p(this) {
                    showS2 {
                        goToNextActivity()
                    }
                }
            }
            AfterOnboardingScenario.PAYWALL_MAIN -> {
                b_2.p(this) {
                    goToNextActivity()
                }
            }
            AfterOnboardingScenario.INTERS_MAIN -> {
                showS2 {
                    goToNextActivity()
                }
            }
            AfterOnboardingScenario.MAIN -> {
                goToNextActivity()
            }
        }
    }

    private var isMultipleOnboardingEnabled: Boolean = false

    private fun goToNextActivity() {
        // Determine the next activity to launch
        val nextActivityClass = getOnboardingScenarioConfig().nextActivity

        Intent(this, nextActivityClass).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(this)
        }
        finish()
    }

    /**
     * Send an event to analytics.
     *
     * @param event Event to send.
     */
    private fun sendEvent(event: String) {
        AppLog.log(TAG, event)
        Analytics.logEvent(this, event)
    }

    override fun onPause() {
        super.onPause()
        // Stop auto navigation timer when activity is paused
        stopAutoNavigationTimer()
    }

    override fun onResume() {
        super.onResume()
        // Restart auto navigation timer for the current page when activity is resumed
        if (!isOnboardingFinished) {
            startAutoNavigationTimer()
        }
    }

    /**
     * Go to the previous page in the onboarding flow.
     */
    fun goToPreviousOnboardingPage() {
        if (!::binding.isInitialized || binding.pager.adapter == null)
            return

        if (binding.pager.isFakeDragging) {
            binding.pager.endFakeDrag()
        }

        // Stop auto navigation timer since user manually interacted
        stopAutoNavigationTimer()

        val viewPager = viewPagerHelper.pager
        // Only move to previous page if we're not at the first page
        if (viewPager.currentItem > 0) {
            OnboardingPagerController.animateToPage(viewPager, viewPager.currentItem - 1)
        }
    }

    /**
     * Setup the UI components.
     *
     * This method initializes the UI components, sets up the activity's theme,
     * and prepares the layout for the onboarding process.
     */
    private fun setupUI() {
        setTheme(R.style.Theme_CommonTheme)
        // Load layout
        binding = ActivityCommonOnboardingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        bottomView = layoutInflater.inflate(getBottomLayoutResId(), binding.bottomLayoutContainer)
        P0_2.F(this)

        // Handling Back Button
        handleBackButton()

        SystemBarsHelper.styleStatusBar(
            this,
            ThemeWrapper(ViewListType(listOf(binding.defaultBackButton))),
            getStatusBarIconType()
        )
        SystemBarsHelper.styleNavigationBar(
            this,
            ThemeWrapper(ViewListType(listOf(binding.bottomLayoutContainer))),
            getNavigationBarIconType()
        )

        // Get onboarding scenario configuration
        val scenarioConfig = getOnboardingScenarioConfig()

        isClickOverlayVisible = scenarioConfig.isClickOverlayVisible

        // Set multiple onboarding configuration
        isMultipleOnboardingEnabled = scenarioConfig.isMultipleOnboardingEnabled

        // Set default back button resource ID from configuration
        defaultBackButtonResourceId = scenarioConfig.defaultBackButtonResourceId ?: 0

        // Set timer type and extract seconds
        autoNavigationTimerType = scenarioConfig.autoNavigationTimerType
        autoNavigationTimerSeconds = when (autoNavigationTimerType) {
            is DefaultTimerType -> 0
            is SingleSecond -> (autoNavigationTimerType as SingleSecond).second
            is MultipleSecondsTimerType -> (autoNavigationTimerType as MultipleSecondsTimerType).seconds.firstOrNull() ?: 0
            else -> 0
        }

        // Setup default back button
        if (defaultBackButtonResourceId != 0) {
            u_2.s(binding.defaultBackButton)
            binding.defaultBackButton.setImageResource(defaultBackButtonResourceId)
        } else {
            u_2.l(binding.defaultBackButton)
        }
        binding.defaultBackButton.setOnClickListener {
            AppLog.log(TAG, "Default back button clicked")
            goToPreviousOnboardingPage()
        }

        // Click overlay moves to the next page
        binding.clickOverlay.setOnClickListener {
            goToNextOnboardingPage(ClickType.OVERLAY)
        }

    }

    /**
     * Show the back button on all pages but the first one, if a back button is configured.
     */
    private fun checkBackButtonVisibility() {
        val currentItem = binding.pager.currentItem
        if (defaultBackButtonResourceId != 0) {
            u_2.s(binding.defaultBackButton)
            binding.defaultBackButton.visibility = if (currentItem != 0) View.VISIBLE else View.GONE
            return
        }
        u_2.l(binding.defaultBackButton)
    }

    private fun setOverlayVisibility(visible: Boolean) {
        if (visible) {
            u_2.s(binding.clickOverlay)
            binding.clickOverlay.isClickable = true
            return
        }
        u_2.l(binding.clickOverlay)
        binding.clickOverlay.isClickable = false
    }

    // Auxiliary functions to manage auto navigation timer

    /**
     * Stop the auto navigation timer.
     */
    private fun stopAutoNavigationTimer() {
        autoNavigationHandler.removeCallbacks(autoNavigationRunnable)
    }

    /**
     * Handle button visibility and loading state at the last page of onboarding.
     *
     * @param button Button view to show/hide
     * @param progressBar Progress bar view to show/hide
     */
    fun checkButtonVisibilityAtLastPage(button: View?, progressBar: View?) {
        val isLastPage = viewPagerHelper.isLastPage()
        val isAdFinished = intersLoadFinishedFlow.value
        val buttonWaitingActivated = buttonWaitingActivatedFlow.value
        val shouldShowProgressBar = isLastPage && !(isAdFinished || !buttonWaitingActivated)
        val shouldShowButton = !shouldShowProgressBar


        // Hide button and show progress bar only if:
        // 1. We're on the last page
        // 2. Ads are enabled (buttonWaitingActivatedFlow is true)
        // 3. Ad is not finished loading

        button?.visibility = if (shouldShowButton) View.VISIBLE else View.GONE
        button?.isClickable = shouldShowButton

        progressBar?.visibility = if (shouldShowProgressBar) View.VISIBLE else View.GONE
    }

    /**
     * Start the auto navigation timer.
     */
    private fun startAutoNavigationTimer() {
        // Stop any existing timer first
        stopAutoNavigationTimer()

        // Update timer seconds based on current page for multiple configurations
        when (val timerType = autoNavigationTimerType) {
            is DefaultTimerType -> {
                // No timer, don't start
                autoNavigationTimerSeconds = 0
                return
            }

            is SingleSecond -> {
                // Single timer value for all pages
                autoNavigationTimerSeconds = timerType.second
            }

            is MultipleSecondsTimerType -> {
                // Per-page timer value
                val currentPage = binding.pager.currentItem
                autoNavigationTimerSeconds = if (currentPage < timerType.seconds.size) {
                    timerType.seconds[currentPage]
                } else {
                    // If current page index is out of range, use the first available value or default to 0
                    timerType.seconds.firstOrNull() ?: 0
                }
            }
        }

        // Check if we should disable auto-navigation for inters scenarios at last page
        val scenarioConfig = getOnboardingScenarioConfig()
        val isIntersScenario = scenarioConfig.afterOnboardingScenario == AfterOnboardingScenario.INTERS_PAYWALL_MAIN ||
                scenarioConfig.afterOnboardingScenario == AfterOnboardingScenario.INTERS_MAIN
        val shouldDisableAutoNavigation = isIntersScenario && viewPagerHelper.isLastPage()

        // Only start timer if there's a positive timeout value
        if (autoNavigationTimerSeconds > 0 && !shouldDisableAutoNavigation) {
            autoNavigationHandler.postDelayed(autoNavigationRunnable, autoNavigationTimerSeconds * 1000L)
            AppLog.log(TAG, "Auto navigation timer started: ${autoNavigationTimerSeconds}s")
        }
    }

    companion object {
        const val TAG = "ADH_CommonOnboarding"

        /** The app type of this run: the one set in p_2.a, else ads (what the lazy app type reads). */
        @JvmStatic
        fun getInstance(): SplashPlaceholder = p_2.a ?: AppTypeAds()
    }

}
