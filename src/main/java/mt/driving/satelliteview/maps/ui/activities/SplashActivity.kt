/*
 * Runs the splash screen's startup hooks for ads, analytics and tracking SDKs and shows load
 * progress. It picks an interstitial or an app-open ad for the splash and initializes the
 * mediation SDK with an app id and consent state. It also starts AppLovin MAX with a key from
 * remote config, configures Adjust with CPM event tokens and a Firebase token request, and starts
 * Clarity when a project id is set. The hooks share the RemoteConfig instance, ConsentUtils and
 * PreferenceStore, and several add listeners to ConsentListeners.
 */
package mt.driving.satelliteview.maps.ui.activities

import app.interstitial.IntersLoadConfig as ZoneConfig
import adjustcallbacks.AdjustEnabledCallback
import android.annotation.SuppressLint
import android.content.pm.ApplicationInfo
import android.os.Bundle
import android.support.v4.media.session.b_2
import android.util.Log
import androidx.datastore.preferences.protobuf.P0_2
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.LogLevel
import com.applovin.sdk.AppLovinPrivacySettings
import com.applovin.sdk.AppLovinSdkInitializationConfiguration
import com.github.cyvirel.applovin.AppLovinActions
import com.github.cyvirel.applovin.AppOpenInters
import com.github.cyvirel.applovin.InterstitialInters
import com.github.cyvirel.applovin.AppLovinManager
import com.github.cyvirel.applovin.initialized
import com.github.cyvirel.applovin.initializeSdk
import com.github.cyvirel.base.activities.splash.InitCallback as AdjustInitCallback
import com.github.cyvirel.base.activities.splash.InitPrinerelTask as AdsInitCallback
import com.github.cyvirel.base.activities.splash.InitApplovinTask as AppLovinInitCallback
import com.github.cyvirel.base.activities.splash.CommonSplashActivity
import com.github.cyvirel.core.interstitial.CommonBaseInters
import com.github.ai.ClarityConsentAction
import com.google.firebase.messaging.FirebaseMessaging
import com.microsoft.clarity.Clarity
import com.microsoft.clarity.ClarityConfig
import app.consent.ConsentUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.lifecycle.AppLifecycleCallbacks as AdjustLifecycleCallbacks
import logutil.AppLog
import logutil.ModuleRegistry
import mediation.MediationConfig
import mediation.MediationEvents
import mediation.MediationInitObserver
import mediation.MediationLog
import mediation.MediationManager
import mediation.MediationPreferences
import mediation.MediationTask
import mediation.MediationWorker
import mediationcore.MediationRegistry
import mediationsetup.MediationConfigBuilder
import mt.driving.satelliteview.maps.R
import mt.driving.satelliteview.maps.databinding.ActivitySplashBinding
import session.SessionType
import prefs.IntDefault
import prefs.PreferenceStore
import prefs.StringDefault
import push.TokenCompleteListener
import app.config.RemoteConfig
import splashcallbacks.SplashInitListener
import textutils.setStyledText
import tracking.ConsentListeners
import cpm.CpmEvents

/**
 * The binding is inflated with ActivitySplashBinding::inflate passed to the base class, which
 * exposes it as binding.
 */
@SuppressLint("CustomSplashScreen")
class SplashActivity : CommonSplashActivity<ActivitySplashBinding>(
    ActivitySplashBinding::inflate
) {

    /**
     * The percent sign comes first, so a progress of 40 shows as "%40".
     */
    override fun onAdLoaded(progress: Int) {
        binding.progressBar.progress = progress
        binding.progressText.text = "%$progress"
    }

    override fun getAdjustEventId(): String = splashKey
    val splashKey = "2r3ovj"

    // Status 1 shows an interstitial on splash, anything else an app-open ad
    override fun getInters(): CommonBaseInters = when (b_2.j(SessionType.SPLASH)) {
        1 -> {
            InterstitialInters(this).apply {
                // Both variants read the same enabled key, app_open_enabled; they differ only in
                // zone id key and placement.
                config = ZoneConfig("app_applovin_inters_zone_id","app_open_enabled")
                placement = "inters_splash"
            }
        }

        else -> {
            AppOpenInters(this).apply {
                config = ZoneConfig("app_applovin_open_zone_id","app_open_enabled")
                placement = "app_open"
            }
        }
    }

    override fun initAds(callback: AdsInitCallback) {
        var prinerelAppId: String  = "YOUR_PRINEREL_APP_ID"
        val ipScore = (PreferenceStore.get("ip_score", IntDefault()) as Number).toInt()
        // The remote app id is read only in a release build with ip_score below 70. Example: a
        // release build with score 50 reads prinerel_app_id, while score 80 or any debuggable
        // build keeps the default.
        val useDefault = ipScore >= 70
        val isDebugBuild = (applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
        if (!isDebugBuild && !useDefault) {
            if (RemoteConfig.instance == null) {
                RemoteConfig.instance = RemoteConfig(2)
            }
            prinerelAppId = RemoteConfig.instance!!.getString("prinerel_app_id")
        }
        AppLog.debug("ADH_PrinerelHelper", "prinerel app id = $prinerelAppId")

        val configBuilder = MediationConfigBuilder(29, false)
        // "-1" means consent is unknown. A stored "true" or "false" becomes "1" or "0", and empty
        // or any other text gives null and leaves "-1".
        configBuilder.userConsent = "-1"
        configBuilder.activity = this
        configBuilder.appId = prinerelAppId
        val ref = PreferenceStore.get("consent", StringDefault(""))
        val eu = ref as String
        val consentValue: Boolean? = if (eu.isNotEmpty()) try {
            eu.toBooleanStrictOrNull()
        } catch (_: Exception) {
            null
        } else null
        if (consentValue != null) {
            configBuilder.userConsent = if (consentValue) "1" else "0"
        }

        val prineRelInstance = MediationManager.getInstance()
        var instance = MediationManager.getInstance().config
        // An existing manager config is reused: the activity moves onto it between
        // setUpdating(true) and setUpdating(false), and the builder drops its reference. Otherwise
        // a new config is built here but is installed on the manager only further down.
        if (instance != null) {
            val builderActivity = configBuilder.activity as SplashActivity?
            if (builderActivity != null) {
                instance.setUpdating(true)
                instance.activity = builderActivity
                instance.setUpdating(false)
                configBuilder.activity = null
            }
        } else {
            instance = MediationConfig(configBuilder)
        }

        // If initialization already finished, the callback fires at once; otherwise an observer is
        // registered on MediationEvents.initState.
        prineRelInstance.initListener = SplashInitListener(callback)
        if (MediationManager.getInstance().initCompleted) {
            val listener = prineRelInstance.initListener!!
            AppLog.debug("ADH_PrinerelHelper", "onInitCompleted")
            (listener.callback as AdsInitCallback).invoke()
        } else {
            val observer = MediationInitObserver(prineRelInstance, 0)
            prineRelInstance.initObserver = observer
            MediationEvents.initState.addObserver(observer)
        }

        // Locking on the manager singleton serializes the setup below. The init listener reports
        // 105 when there is no activity and 106 when the app id is null or empty.
        synchronized(prineRelInstance) {
            if (instance.activity == null) {
                Log.e("PRINEREL_LOG", "Initialization context and activity is null..!")
                prineRelInstance.initListener?.onInitFailed(105)
            } else {
                val appId = instance.appId
                if (appId != null && "" != appId) {
                    // An int consent stored earlier on the manager is copied into the config only
                    // while the config still holds "-1": 1 or more becomes "1", 0 becomes "0", and
                    // -1 leaves it unchanged.
                    if (prineRelInstance.userConsent >= 0 && "-1" == instance.userConsent) {
                        instance.userConsent = if (prineRelInstance.userConsent > 0) "1" else "0"
                    }
                    // On the first-time path the config is installed, and preferences are
                    // initialized before they are read.
                    if (prineRelInstance.config == null) {
                        prineRelInstance.config = instance
                        MediationPreferences.init(prineRelInstance.getContext())
                        try {
                            val storedAppId = MediationPreferences.getInstance().preferences
                                .getString("KEY_STORED_APPLICATION_ID", "")
                            // A different stored app id clears the mediation preferences before
                            // the new id is saved, while an empty stored value clears nothing.
                            // Exceptions here are printed and do not stop setup.
                            if (storedAppId != "" && storedAppId != prineRelInstance.getAppId()) {
                                Log.e(
                                    "PRINEREL_LOG",
                                    "Because of PrineRel Application Id change, all preferences was deleted."
                                )
                                val preferences = MediationPreferences.getInstance()
                                preferences.editor().clear()
                                preferences.editor().apply()
                            }
                            MediationPreferences.getInstance()
                                .putString("KEY_STORED_APPLICATION_ID", prineRelInstance.getAppId())
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        // Mediation logging follows a stored flag and stays off when the flag was
                        // never set.
                        MediationLog.enabled = MediationPreferences.getInstance().preferences
                            .getBoolean("KEY_IS_LOG_ENABLED", false)
                        prineRelInstance.config!!.prepare()
                        if (prineRelInstance.getActivity() != null && prineRelInstance.getActivity() == null) {
                            prineRelInstance.initListener?.onInitFailed(103)
                        } else {
                            MediationRegistry.getInstance().initialize()
                            val worker = MediationWorker.getInstance()
                            val context = prineRelInstance.getContext()
                            MediationPreferences.init(context)
                            val thread = worker.thread
                            // A worker thread is started only when none exists or the previous one
                            // has ended, and its start time is recorded.
                            if (thread == null || !thread.isAlive) {
                                worker.startedAt = System.currentTimeMillis()
                                val newThread = Thread(MediationTask(worker, 6))
                                worker.thread = newThread
                                newThread.start()
                            }
                            // activityAttached makes attaching the activity a one-time step, both
                            // here and on the already-initialized path below.
                            if (!prineRelInstance.activityAttached && prineRelInstance.getActivity() != null) {
                                prineRelInstance.activityAttached = true
                                prineRelInstance.attachActivity(prineRelInstance.getActivity())
                                prineRelInstance.config!!.setUpdating(false)
                            }
                        }
                    } else {
                        MediationLog.info("Try to initialize PrineRel which had already been initialized before", null)
                        if (prineRelInstance.getActivity() != null && !prineRelInstance.activityAttached &&
                            prineRelInstance.getActivity() != null
                        ) {
                            prineRelInstance.activityAttached = true
                            prineRelInstance.attachActivity(prineRelInstance.getActivity())
                            prineRelInstance.config!!.setUpdating(false)
                        }
                    }
                } else {
                    Log.e("PRINEREL_LOG", "Initialization appId is null..!")
                    prineRelInstance.initListener?.onInitFailed(106)
                }
            }
        }

        // With no config yet, consent is kept on the manager as 1 or 0 for the copy step above.
        // With a config, the manager value is reset to -1 and the config string is set directly.
        val userConsentNotRequired = ConsentUtils.canRequestAds()
        val prineRel2 = MediationManager.getInstance()
        val config2 = prineRel2.config
        if (config2 == null) {
            prineRel2.userConsent = if (userConsentNotRequired) 1 else 0
        } else {
            prineRel2.userConsent = -1
            config2.userConsent = if (userConsentNotRequired) "1" else "0"
        }
        AppLog.debug("ADH_PrinerelHelper", "set can request ads prinerel: $userConsentNotRequired")

    }

    /**
     * Does nothing if the manager already reports initialized. The SDK key comes from
     * app_applovin_sdk_key, with "max" as the mediation provider.
     */
    override fun runAction(callback: AppLovinInitCallback) {
        val manager = AppLovinManager(this)
        if (manager.initialized) return
        if (RemoteConfig.instance == null) {
            RemoteConfig.instance = RemoteConfig(2)
        }
        val adId = RemoteConfig.instance!!.getString("app_applovin_sdk_key")
        val initializationConfig = AppLovinSdkInitializationConfiguration.builder(adId)
            .setMediationProvider("max")
        // launch returns without waiting, so the consent flag and listeners below are set without
        // waiting for SDK initialization.
        CoroutineScope(Dispatchers.Main).launch {
            manager.initializeSdk(initializationConfig, callback)
        }

        val consent = ConsentUtils.canRequestAds()
        AppLovinPrivacySettings.setHasUserConsent(consent)
        AppLog.debug("ADH_AppLovinManager","set can request ads applovin: $consent")

        // The same manager goes to two AppLovinActions with codes 0 and 1. The first joins the
        // consent listeners, and the second is registered under applovin_debugger_open only in
        // debuggable builds.
        val adjustListener = AppLovinActions(manager, 0)
        ConsentListeners.listeners.add(adjustListener)
        val debuggable = (applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
        if (debuggable) {
            val showListener = AppLovinActions(manager, 1)
            ModuleRegistry.callbacks["applovin_debugger_open"] = showListener
        }

    }

    override fun executeCallback(callback: AdjustInitCallback) {
        // Keys 5 and 100 map to Adjust event tokens, and the shared CPM map is cleared and
        // refilled so it holds exactly these entries.
        val map = mapOf(
            5 to "evqls0",
            100 to "nd5wkb",
        )

        val application = application
        if (map.isEmpty()) {
            throw Exception("Error initializing cpmMap is empty")
        }
        CpmEvents.cpmHashMap.apply {
            clear()
            putAll(map)
        }

        try {
            val isDebugEnvironment = (application.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
            // Debuggable builds report to the Adjust sandbox and others to production, with
            // verbose logging in both.
            val environment = if (isDebugEnvironment) "sandbox" else "production"
            val eventUrls = listOf("adjust.net.in", "adjust.com")
            val appToken = "YOUR_ADJUST_APP_TOKEN"

            val adjustConfig = AdjustConfig(application, appToken, environment).apply {
                setLogLevel(LogLevel.VERBOSE)
                setOnAttributionChangedListener(null)
                setUrlStrategy(ArrayList(eventUrls), true, false)
            }
            // The config is held in P0_2.b and read back from there for Adjust.initSdk at the end.
            P0_2.b = adjustConfig

            // A failed Firebase token request is only logged and does not stop the Adjust setup.
            try {
                FirebaseMessaging.getInstance().token
                    .addOnCompleteListener(
                        TokenCompleteListener(
                            application,
                            7
                        )
                    )
            } catch (e: IllegalStateException) {
                Log.e(
                    "ADH_Adjust",
                    "FirebaseApp.initializeApp must be called before initializing Adjust for uninstall measurement.",
                    e
                )
            } catch (e: Exception) {
                Log.e("ADH_Adjust", "Unexpected error while syncing Firebase token.", e)
            }

            val enabledCallback = AdjustEnabledCallback(
                29,
                callback,
                application
            )
            // The init callback is wrapped in AdjustEnabledCallback and passed to
            // Adjust.isEnabled, after which the SDK is enabled and started. Any exception in this
            // block passes null to the callback instead.
            Adjust.isEnabled(application.applicationContext, enabledCallback)
            application.registerActivityLifecycleCallbacks(AdjustLifecycleCallbacks(1))
            Adjust.enable()
            Adjust.initSdk(P0_2.b)
        } catch (e: Exception) {
            Log.e("ADH_Adjust", "Error initializing Adjust SDK", e)
            callback.invoke(null)
        }
    }



    /**
     * Clarity starts only with a non-blank, trimmed clarity_id, and a blank id returns before the
     * consent listener is added.
     */
    override fun onPreparing() {
        AppLog.debug("ADH_ClarityHelper", "Clarity initialing started")

        if (RemoteConfig.instance == null) {
            RemoteConfig.instance = RemoteConfig(2)
        }
        val clarityId = RemoteConfig.instance!!.getString("clarity_id")
        if (clarityId.isBlank()) {
            AppLog.debug("ADH_ClarityHelper", "Clarity project id is blank, Clarity initialization aborted")
            return
        }

        val config = ClarityConfig(clarityId.trim())
        Clarity.initialize(applicationContext, config)
        AppLog.debug("ADH_ClarityHelper", "Clarity initializing completed")

        val listener = ClarityConsentAction(29)
        ConsentListeners.listeners.add(listener)

    }


    /**
     * The bar's own text is hidden because onAdLoaded writes the percentage into progressText.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

            val appNameTextView = binding.appName
            appNameTextView.setStyledText(R.string.app_name_splash)

            val progressBar = binding.progressBar
            progressBar.isHorizontal = true
            progressBar.isTextVisible = false
            progressBar.setTrackColor(R.color.splash_text_color)
            progressBar.setIndicatorColor(R.color.white)
            progressBar.setTextColor(R.color.splash_text_color)

    }
}
