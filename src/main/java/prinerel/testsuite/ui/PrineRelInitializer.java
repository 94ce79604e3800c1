/*
 * Sets up the ad mediation SDK at startup and decides, from stored consent signals, whether and
 * how the user is registered and networks are started. The constructor wires an AdEvents lifecycle
 * listener, a bounded thread pool, install-referrer lookup and receivers declared in meta-data.
 * Remote config is handed to ConfigRunnable tasks on the executor of the initializer held by
 * PrineRelConfig. startInit either takes the consent path, which runs an InitState task with an
 * InitCallback, or falls back to blanking the advertising id, calling registerUser and applying
 * the tester config. Those decisions rest on the string status fields plus cmpInitialized and
 * gdprApplies, which checkTcfParameters fills from the CMP's stored preferences.
 */
package prinerel.testsuite.ui;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.util.Log;

import com.android.installreferrer.api.InstallReferrerClient;
import com.google.android.gms.appset.AppSet;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Set;
import java.util.Vector;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;

import mt.driving.satelliteview.maps.ui.activities.SplashActivity;

import org.json.JSONObject;

import ads.mediation.AdNetworkConfig;
import ads.mediation.AppConfig;
import ads.mediation.RemoteConfig;
import ads.mediation.TesterConfig;
import api.AdMostCacheRequester;
import api.ApiRequest;
import api.ApiRequestType;
import api.CacheEntry;
import app.ads.loader.AdTimerManager;
import app.ads.loader.AppStateHolder;
import app.config.InitCallback;
import app.dispatch4.InitParams;
import app.firebase.support.AppVersionProvider;
import billing.RegionUtils;
import core.ConfigRunnable;

public final class PrineRelInitializer {

    public final AdEvents adEvents;
    /**
     * "-1" is the unknown default; getConsentStatusText and the consent-required checks read "0"
     * as revoked and "1" as allowed.
     */
    public String umpStatus = "-1";
    public String gdprStatus = "-1";
    public String ccpaStatus = "-1";
    public String tcfStatus = "-1";
    public TesterConfig currentConfig;
    public Activity splashActivity;
    public RemoteConfig configHolder = new RemoteConfig();
    public boolean ready;
    /**
     * Bounded pool of 10 core threads, at most 75, with a queue of 50; once 75 threads are busy
     * and 50 tasks are queued, the default rejection policy makes execute throw.
     */
    public final ThreadPoolExecutor executor;
    public boolean gdprApplies;
    public boolean cmpInitialized;
    public boolean initDone;
    /**
     * Names of networks already scheduled by initNetworkDelayed; that method is synchronized, so
     * the contains-then-add check there does not race.
     */
    public final Vector pendingInits = new Vector();
    /**
     * registerUser returns at once unless this is true; it is cleared once registration is found
     * to be done.
     */
    public boolean registerPending;
    public final String appKey;
    public boolean trackingStarted;
    public Handler mainHandler;
    /**
     * Counts initAndRetry calls; requestInitConfig caps it at 6 when it computes the retry delay.
     */
    public int initAttempts = 0;
    public boolean consentAllowed;
    public boolean configLoaded;
    /**
     * One-shot latch for updateConsent, so the AFA check runs at most once per instance.
     */
    public boolean afaTriggered;
    public boolean installReferrerAvailable;
    /**
     * Filled on the first getNetworkNames call and returned as-is afterwards, even if the config's
     * networks change.
     */
    public ArrayList cachedNetworkNames;
    /**
     * Holds instances of BroadcastReceiver classes named in the InstallReceiver meta-data; stays
     * null until one is found.
     */
    public ArrayList receivers;

    public PrineRelInitializer(InitParams params) {
        RemoteConfigManager remoteConfigManager = new RemoteConfigManager();
        AdEvents adEvents = new AdEvents();
        adEvents.remoteConfigManager = remoteConfigManager;
        this.adEvents = adEvents;
        // The cast throws ClassCastException for any other Activity type; a null activity passes
        // and leaves appContext null further down.
        this.splashActivity = (SplashActivity) params.activity;
        this.executor = new ThreadPoolExecutor(10, 75, 10, TimeUnit.SECONDS, new LinkedBlockingQueue(50));
        this.appKey = (String) params.appKey;
        this.umpStatus = (String) params.umpStatus;
        this.gdprStatus = "-1";
        this.ccpaStatus = "-1";
        this.tcfStatus = "-1";

        AdLog.logger.setLevel(Level.ALL);

        // Each construction adds another observer to the shared observable.
        AppStateHolder.observable.addObserver(new AppLifecycleObserver());

        // The class-name check avoids touching InstallReferrerClient when that library is not on
        // the classpath.
        if (AppVersionProvider.hasClass("com.android.installreferrer.api.InstallReferrerClient")) {
            this.installReferrerAvailable = true;
            IntersState referrerHolder = new IntersState();
            // The referrer lookup needs an existing config whose meta has a campaign, and the
            // campaign must not be marked as already sent.
            if (PrineRelConfig.getInstance().config != null && PrineRelConfig.getInstance().config.configHolder.getMeta().hasCampaign) {
                boolean campSent = RevenueReportStore.getInstance().prefs.getBoolean("KEY_INSTALL_REFERRER_CAMPAIGN_SENT", false);
                if (!campSent) {
                    UserIdentity userIdentity = UserIdentity.getInstance();
                    userIdentity.getClass();
                    long userRegisterTime = UserIdentity.getRegisterTime();
                    long currentTimeMillis = System.currentTimeMillis();
                    // 259200000 ms is 3 × 24 × 3600 × 1000. Example: a user registered at time T
                    // gets a connection only while the current time is at most T + 259200000.
                    long kOldNewUserLimit = 259200000; // 3 days
                    if (userRegisterTime + kOldNewUserLimit >= currentTimeMillis) {
                        referrerHolder.client = InstallReferrerClient.newBuilder(PrineRelConfig.getInstance().getAppContext()).build();
                        // The listener is given referrerHolder so its callbacks can reach the
                        // client built here.
                        referrerHolder.client.startConnection(new ReferrerListener(referrerHolder));
                    }
                }
            }
        }

        try {
            Context appContext;
            if (splashActivity != null) {
                appContext = splashActivity.getApplicationContext();
            }
            else {
                appContext = null;
            }
            // With a null context, building the ComponentName fails; the catch-all at the end
            // swallows it, so no receivers are loaded.
            ComponentName componentName = new ComponentName(appContext, InstallReceiver.class);
            // Flag 128 is PackageManager.GET_META_DATA, which is needed for metaData to be filled
            // in.
            ActivityInfo activityInfo = appContext.getPackageManager().getReceiverInfo(componentName, 128);
            // A declared InstallReceiver also counts as referrer support, even without the
            // referrer library.
            if (activityInfo != null) {
                installReferrerAvailable = true;
            }

            BaseBundle bundle;
            if (activityInfo != null) {
                bundle = activityInfo.metaData;
                if (bundle != null && bundle.size() > 0) {
                    bundle = activityInfo.metaData;

                    int maxReceivers = 5;
                    String str = "prinerel.install.referrer.";

                    // Reads meta-data keys prinerel.install.referrer.0 to .4. Gaps are allowed
                    // because a missing key just yields null.
                    for (int i = 0; i < maxReceivers; i++) {
                        try {
                            String className = bundle.getString(str + i);
                            if (className != null) {
                                Class cls = Class.forName(className);
                                // The first newInstance only tests the type; a second instance is
                                // stored. Each class needs an accessible no-arg constructor. An
                                // InstantiationException is not caught inside the loop, so it
                                // reaches the outer catch and stops the scan.
                                if (cls.newInstance() instanceof BroadcastReceiver) {
                                    if (this.receivers == null) {
                                        this.receivers = new ArrayList();
                                    }
                                    this.receivers.add(cls.newInstance());
                                }
                            }
                        }
                        catch (NullPointerException e) {
                            e.printStackTrace();
                        }
                        catch (ClassNotFoundException e) {
                            e.printStackTrace();
                        }
                        catch (IllegalAccessException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
        catch (PackageManager.NameNotFoundException ignored) {

        }
        catch (Exception e) {
            e.printStackTrace();
        }

        // Clears the activity from InitParams; this initializer still keeps its own reference in
        // splashActivity.
        params.activity = null;
    }

    /**
     * Reads IAB TCF values that the CMP stores in default SharedPreferences and publishes
     * per-vendor consent to PrineRelConfig. Exception and Error are both caught so a failing read
     * never escapes to the caller.
     */
    public static void checkTcfParameters(PrineRelInitializer initializer) {
        try {
            boolean autoCmpDetection;
            ConfigManager configManager;
            AppConfig appConfig;
            configManager = ConfigManager.getInstance();
            String configKey = "no_need";
            boolean bool2 = false;

            appConfig = configManager.getAppConfig(configKey, bool2);
            // A missing app config counts as autoCmpDetection false.
            if (appConfig == null) {
                autoCmpDetection = false;
            } else {
                autoCmpDetection = appConfig.autoCmpDetection;
            }
            // Parsed as (!autoCmpDetection && !isNoNeed()) || (umpEnabled && !umpBypassed).
            // Example: with both config flags false, the method logs and returns. With
            // autoCmpDetection true, it goes on unless UMP is enabled and not bypassed.
            if (!autoCmpDetection && !isNoNeed()
                    || PrineRelConfig.getInstance().umpEnabled && !PrineRelConfig.getInstance().umpBypassed) {
                StringBuilder stringBuilder = new StringBuilder();
                String tag = "UMP checkTCFParameters autoCMPDetection() : ";
                stringBuilder.append(tag);

                ConfigManager configManager3 = ConfigManager.getInstance();
                AppConfig appConfig3 = configManager3.getAppConfig(configKey, bool2);
                boolean z = appConfig3 == null ? false : appConfig3.autoCmpDetection;

                stringBuilder.append(z);

                String tag2 = " autoCMPInitialization : ";

                stringBuilder.append(tag2).append(isNoNeed());

                Log.i("PRINEREL_LOG", stringBuilder.toString());
                return;
            }

            Context context = PrineRelConfig.getInstance().getAppContext();
            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
            // Defaults to 0 when no CMP wrote the key, which fails the check below.
            int cmpSdkId = preferences.getInt("IABTCF_CmpSdkID", 0);

            if (cmpSdkId != 300) {
                Log.i("PRINEREL_LOG", "UMP It only works for " + "Google User Messaging Platform (UMP) " + cmpSdkId);
                return;
            }

            // Set before the other keys are read; isUmpGrantedAll depends on this flag.
            initializer.cmpInitialized = true;

            String addtlTextConsent = preferences.getString("IABTCF_AddtlConsent", null);

            // Only a stored 1 counts as applying. A 0 or a missing key gives false, which makes
            // isUmpGrantedAll return true.
            initializer.gdprApplies = preferences.getInt("IABTCF_gdprApplies", 0) == 1;

            if (addtlTextConsent != null) {
                // Expected form is "version~id.id.id". Example: "2~2900.1301~dv." gives
                // "2900.1301", which marks PRINEREL and APPLOVIN.
                String[] array = addtlTextConsent.split("~");
                // A string with no "~" splits into one element and clears the vendor map.
                if (array.length > 1) {

                    String vendorIdsText = array[1];
                    String delimeterIds = "\\.";
                    String[] vendorIds = vendorIdsText.split(delimeterIds);

                    HashMap hashMap = new HashMap();
                    for (String vId : vendorIds) {
                        // Unlisted ids are ignored and repeated ids just put TRUE again, so the
                        // map only ever holds TRUE values.
                        switch (vId) {
                            case "2900":
                                hashMap.put("PRINEREL", Boolean.TRUE);
                                break;
                            case "2878":
                                hashMap.put("IRONSOURCE", Boolean.TRUE);
                                break;
                            case "3331":
                                hashMap.put("FACEBOOK", Boolean.TRUE);
                                break;
                            case "1301":
                                hashMap.put("APPLOVIN", Boolean.TRUE);
                                break;
                            case "3234":
                                hashMap.put("UNITYAD", Boolean.TRUE);
                                break;
                            case "2898":
                                hashMap.put("CHARTBOOST", Boolean.TRUE);
                                break;
                            case "3100":
                                hashMap.put("TIKTOK", Boolean.TRUE);
                                break;
                            case "1423":
                                hashMap.put("LIFTOFF", Boolean.TRUE);
                                break;
                            case "16831":
                                hashMap.put("BIGO", Boolean.TRUE);
                                break;
                            case "2727":
                                hashMap.put("FYBER", Boolean.TRUE);
                                break;
                            default:
                                break;
                        }
                    }

                    // An empty result is published as null, never as an empty map.
                    if (hashMap.size() > 0) {
                        PrineRelConfig.getInstance().setConsentVendors(hashMap);
                    }
                    else {
                        PrineRelConfig.getInstance().setConsentVendors(null);
                    }
                }
                else {
                    PrineRelConfig.getInstance().setConsentVendors(null);
                }
            }
            else {
                PrineRelConfig.getInstance().setConsentVendors(null);
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        catch (Error error) {
            error.printStackTrace();
        }
    }

    public static boolean isNoNeed() {
        // True only when the app config exists and has autoCmpInitialization set.
        ConfigManager configManager = ConfigManager.getInstance();
        String str2 = "no_need";
        boolean bool = false;

        AppConfig appConfig = configManager.getAppConfig(str2, bool);
        boolean bool2 = false;

        if (appConfig != null && appConfig.autoCmpInitialization) {
            bool2 = true;
        }
        return bool2;
    }

    public static boolean isNetworkBlocked(String network) {
        ConfigManager configManager1 = ConfigManager.getInstance();
        UserIdentity userIdentity1 = UserIdentity.getInstance();
        userIdentity1.getUserKey();

        boolean fetchIfMissing = false;
        boolean ignoreSections = false;

        // A null config, or one with no excludedPackages list, gives false.
        AdNetworkConfig networkConfig = configManager1.getNetworkConfig(network, null, fetchIfMissing, ignoreSections, userIdentity1.forceRefresh);

        if (networkConfig != null) {
            ArrayList excludedPackages = networkConfig.excludedPackages;
            // True when the list exists but lacks the installer package. Example: list ["a"] with
            // installer "b" gives true; with installer "a" it gives false.
            if (excludedPackages != null && !excludedPackages.contains(UserIdentity.getInstance().getInstallerPackage())) {
                return true;
            }
        }

        return false;
    }

    /**
     * Always returns false. The only effect is loading PrineRelConfig when the network config exists
     * and is not disabled.
     */
    public static boolean isNetworkInitDeferred(String network) {
        boolean result = false;

        ConfigManager configManager1 = ConfigManager.getInstance();
        UserIdentity userIdentity1 = UserIdentity.getInstance();
        userIdentity1.getUserKey();

        boolean fetchIfMissing = false;
        boolean ignoreSections = false;

        AdNetworkConfig networkConfig = configManager1.getNetworkConfig(network, null, fetchIfMissing, ignoreSections, userIdentity1.forceRefresh);

        if (networkConfig != null && !networkConfig.disabled) {
            PrineRelConfig.getInstance().ensureLoaded();
        }

        return result;
    }

    public void toggleActivityCallbacks(boolean isBackground) {
        Activity activity = PrineRelConfig.getInstance().getCurrentActivity();
        if (activity != null) {
            // Unregistering first keeps adEvents from being registered twice. With isBackground
            // true it just stays unregistered, and with no current activity nothing changes.
            activity.getApplication().unregisterActivityLifecycleCallbacks(adEvents);
            if (!isBackground) {
                activity.getApplication().registerActivityLifecycleCallbacks(adEvents);
            }
        }
    }

    public void applyConfig(String profileKey, boolean reApplyExperiments) {
        // The key must be longer than 16 characters and testers must be non-empty; otherwise only
        // the experiments step at the end can run.
        if (profileKey != null && profileKey.length() > 16 && configHolder.testers != null && configHolder.testers.size() > 0) {
            try {
                // The key is upper-cased, resolved, then upper-cased again to match the tester map
                // keys.
                String str = AppVersionProvider.resolveKey(profileKey.toUpperCase(Locale.ENGLISH)).toUpperCase(Locale.ENGLISH);

                if (configHolder.testers.containsKey(str)) {
                    // When there is no match, currentConfig keeps whatever an earlier call set.
                    currentConfig = (TesterConfig) configHolder.testers.get(str);
                    RevenueReportStore.getInstance().setTester(currentConfig);
                }

                Context appContext = null;
                if (PrineRelConfig.getInstance() != null && PrineRelConfig.getInstance().getAppContext() != null) {
                    appContext = PrineRelConfig.getInstance().getAppContext();
                }
                boolean isApplicationDebuggable = false;
                if (appContext != null) {
                    // Bit 2 is ApplicationInfo.FLAG_DEBUGGABLE.
                    isApplicationDebuggable = (appContext.getApplicationInfo().flags & 2) != 0;
                }

                boolean isTesterEnabled = false;
                if (currentConfig != null && (true == currentConfig.enabled)) {
                    isTesterEnabled = true;
                }

                // Logging follows the tester's enabled flag; with no tester config it is turned
                // off and false is stored.
                AdLog.enabled = isTesterEnabled; // Adjust log state based on tester config

                RevenueReportStore.getInstance().putBoolean("KEY_IS_LOG_ENABLED", isTesterEnabled);

                // trackingStarted makes this run at most once per instance, and only for admin
                // testers while logging is on.
                if ((!trackingStarted) && AdLog.isLoggable()) {
                    if (currentConfig != null && currentConfig.isAdmin) {
                        trackingStarted = true;

                        PrineRelConfig prineRelConfig = PrineRelConfig.getInstance();
                        prineRelConfig.getClass();

                        // In the foreground the task is posted right away; otherwise an observer
                        // on AppStateNotifier is stored and registered to defer it.
                        if (PrineRelConfig.getInstance().isForeground && AdLog.isLoggable()) {
                            Runnable task = new BackgroundTask(prineRelConfig, 1);
                            prineRelConfig.mainHandler.post(task);
                        }
                        else {
                            if (AdLog.isLoggable()) {
                                InitStateObserver observer = new InitStateObserver(prineRelConfig, 1);
                                prineRelConfig.stateObserver = observer;
                                AppStateNotifier.INSTANCE.addObserver(observer);
                            }
                        }
                    }
                }
            }
            catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Runs whether or not the tester part above ran; updateConsent(true) forces consentAllowed
        // on.
        if (reApplyExperiments) {
            ConfigManager.getInstance().applyExperiments(configHolder.experimentsById);
            updateConsent(true);
        }
    }

    /**
     * Runs on the executor of the initializer held by PrineRelConfig, which need not be this
     * instance.
     */
    public void processRemoteConfig(JSONObject payload, boolean persist) {
        PrineRelConfig config = PrineRelConfig.getInstance();
        config.ensureLoaded();
        PrineRelInitializer adConfig = config.config;

        // The task is given this instance, while the pool it runs on belongs to adConfig.
        Runnable task = new ConfigRunnable(this, persist, payload);

        adConfig.executor.execute(task);
    }

    /**
     * Takes the consent path when UMP is enabled or both required checks pass. Otherwise, or when
     * PRINEREL consent is false, it clears the advertising id and registers without it.
     */
    public void startInit(boolean force) {
        PrineRelConfig currentConfig = PrineRelConfig.getInstance();
        // This block only logs the UMP vendor consents.
        if (currentConfig.umpEnabled) {
            HashMap result = (HashMap) PrineRelConfig.getInstance().getUmpVendors();
            if (result != null) {
                Set resultKeys = result.keySet();
                Iterator keysIterator = resultKeys.iterator();
                String tagStr = "Vendor name : ";
                while (keysIterator.hasNext()) {
                    Object rawVendorName = keysIterator.next();

                    String vendorName = (String) rawVendorName;

                    String consentStr = " consent : ";

                    StringBuilder stringBuilder = new StringBuilder();
                    stringBuilder.append(tagStr).append(vendorName).append(consentStr).append(result.get(vendorName));
                    AdLog.debug(stringBuilder.toString());
                }
            }
            else {
                AdLog.debug("Vendor " + "umpGrantedAllAdditionalVendors : " + isUmpGrantedAll());
            }
        }

        PrineRelConfig startConfig = PrineRelConfig.getInstance();

        // Example without UMP: gdprStatus "0", ccpaStatus "0" and umpStatus "-1" make both checks
        // true, so the consent path is taken.
        if (startConfig.umpEnabled || (isGdprConsentRequired() && isCcpaConsentRequired())) {
            PrineRelConfig.getInstance().ensureLoaded();

            if (!PrineRelConfig.getInstance().umpEnabled || isUmpGrantedAll()
                    || ((HashMap) PrineRelConfig.getInstance().getUmpVendors()).containsKey("PRINEREL")) {
                boolean umpOk;
                HashMap umpMap = (HashMap) PrineRelConfig.getInstance().getUmpVendors();
                // PRINEREL missing from the vendor map counts as allowed. When present, its stored
                // Boolean decides.
                if (!umpMap.containsKey("PRINEREL")) {
                    umpOk = true;
                }
                else {
                    HashMap currentMap = (HashMap) PrineRelConfig.getInstance().getUmpVendors();
                    // Unboxes the stored Boolean.
                    umpOk = (Boolean) currentMap.get("PRINEREL");
                }
                if (umpOk) {
                    String userId = RevenueReportStore.getInstance().getStoredAppId();
                    // An empty stored app id skips applyConfig here, but the InitState task still
                    // runs.
                    if (!userId.equals("")) {
                        applyConfig(userId, force);
                    }
                    InitCallback initCallback = new InitCallback(this, userId, force, 8);
                    InitState initState = new InitState();
                    PrineRelConfig prineRelConfig = PrineRelConfig.getInstance();

                    Context context = prineRelConfig.getAppContext();
                    // Held weakly, so the task does not keep the context reachable.
                    initState.contextRef = new WeakReference<>(context);
                    initState.callback = initCallback;
                    initState.execute(new Void[0]);
                    // Returning here skips the fallback registration below.
                    return;
                }
            }
        }

        RevenueReportStore store = RevenueReportStore.getInstance();
        String key = "KEY_ADV_ID";
        // Fallback: blank the advertising id in both preferences and memory, then register without
        // it.
        String advId = "";
        store.putString(key, advId);
        store.advertisingId = advId;

        registerUser();

        initDone = true;

        InstallReceiver.setReceiverEnabled(false);

        String tag = "To enable AMR tester mode use this id : <";

        UserIdentity userIdentity = UserIdentity.getInstance();
        String userId = userIdentity.getUserKey();

        // The tester-id hint is emitted only when AdLog.isLoggable() is false.
        if (!AdLog.isLoggable()) {
            AdLog.log(tag + userId + "> on AMR dashboard Manage Testers page!!");
        }

        // Uses the user key, whereas the consent path uses the stored app id.
        applyConfig(userId, force);
    }

    /**
     * Starts the App Set ID lookup only under the same consent rules as startInit. An PRINEREL entry
     * set to false blocks it even under UMP.
     */
    public void requestAppSetId() {
        // Without UMP, both the GDPR and the CCPA checks must pass.
        if (!PrineRelConfig.getInstance().umpEnabled) {
            if (!isGdprConsentRequired() || !isCcpaConsentRequired()) {
                return;
            }
        }

        PrineRelConfig config = PrineRelConfig.getInstance();

        // With UMP, it continues only when the CMP reports that GDPR does not apply or a PRINEREL
        // entry exists.
        if (config.umpEnabled) {
            if (!isUmpGrantedAll()) {
                boolean contains = ((HashMap) PrineRelConfig.getInstance().getUmpVendors()).containsKey("PRINEREL");
                if (!contains) {
                    return;
                }
            }
        }
        String prinerelKey = "PRINEREL";

        boolean vendorCheck = true;

        // Example: a map {PRINEREL=false} stops the lookup; a map without the key lets it go on.
        if (((HashMap) PrineRelConfig.getInstance().getUmpVendors()).containsKey(prinerelKey)) {
            HashMap ump = (HashMap) PrineRelConfig.getInstance().getUmpVendors();
            vendorCheck = (Boolean) ump.get(prinerelKey);
        }

        if (vendorCheck) {
            // Both play-services classes must be present before AppSet is touched.
            if (!AppVersionProvider.hasClass("com.google.android.gms.appset.AppSetIdInfo")
                    || !AppVersionProvider.hasClass("com.google.android.gms.tasks.Task")) {
                AdLog.error("AppSetId or Task is not available!", null);
                return;
            }
            try {

                RevenueReportStore revenueStore = RevenueReportStore.getInstance();

                // The in-memory value comes first, then the stored one with "" as default; it is
                // handed to the success listener.
                String setId = revenueStore.appSetId;
                if (setId == null) {
                    setId = revenueStore.prefs.getString("KEY_APP_SET_ID", "");
                }
                Context context = PrineRelConfig.getInstance().getAppContext();
                // With a null context, no request is made and the method ends without logging.
                if (context != null) {
                    AppSet.getClient(context)
                            .getAppSetIdInfo()
                            .addOnSuccessListener(new ReferrerListener(setId));
                    return;
                }
            }
            catch (Exception e) {
                e.printStackTrace();
            }
            catch (Error error) {
                // An Error is logged through AdLog and not rethrown.
                AdLog.error(error.getMessage(), null);
            }
        }
    }

    public int getFrequency() {
        // The value is the config meta's remoteConfigVersion.
        return configHolder.getMeta().remoteConfigVersion;
    }

    public ArrayList getNetworkNames() {
        // The cached list is returned even if it was built while networks was still empty.
        if (cachedNetworkNames != null) {
            return cachedNetworkNames;
        }

        ArrayList result = new ArrayList();

        if (configHolder.networks != null && configHolder.networks.size() > 0) {

            Iterator keysIterator = configHolder.networks.keySet().iterator();

            while (keysIterator.hasNext()) {
                Object rawName = keysIterator.next();

                String networkName = (String) rawName;

                ConfigManager configManager;
                UserIdentity userIdentity;
                boolean fetchParam;
                boolean refreshParam;
                AdNetworkConfig networkConfig;

                configManager = ConfigManager.getInstance();
                userIdentity = UserIdentity.getInstance();
                userIdentity.getUserKey();

                fetchParam = false;
                refreshParam = false;

                networkConfig = configManager.getNetworkConfig(networkName, null, fetchParam, refreshParam, userIdentity.forceRefresh);

                if (networkConfig != null) {
                    String name = networkConfig.name;
                    // Only active configs are kept, deduplicated by the config's own name, in the
                    // order of the networks key iteration.
                    if (networkConfig.active && !result.contains(name)) {
                        result.add(name);
                    }
                }
            }
        }
        // An empty result is cached too.
        cachedNetworkNames = result;
        return result;
    }

    public String getConsentStatusText() {
        PrineRelConfig prineRelConfig = PrineRelConfig.getInstance();

        String status = umpStatus;
        String revoked = "0";
        String allowed = "1";
        String unknown = "-1";

        if (prineRelConfig.umpEnabled) {
            // && binds tighter than ||: granted when the CMP says GDPR does not apply, or PRINEREL
            // is present and true.
            if (isUmpGrantedAll() || (((HashMap) PrineRelConfig.getInstance().getUmpVendors()).containsKey("PRINEREL")) && (Boolean) ((HashMap) PrineRelConfig.getInstance().getUmpVendors()).get("PRINEREL")) {
                return "Granted";
            }
            else {
                return "Revoked";
            }
        }
        else if (status == null || status.equals(unknown)) {
            return "Unknown";
        }
        else if (status.equals(revoked)) {
            return "Revoked";
        }
        else if (status.equals(allowed)) {
            return "Granted";
        }
        else {
            return "Error";
        }
    }

    public void updateConsent(boolean force) {
        boolean c;

        // Sticky: once consentAllowed is true, a later call with false does not clear it.
        if (consentAllowed || force) {
            c = true;
        }
        else {
            c = false;
        }
        consentAllowed = c;

        boolean doAfa;

        // Needs configLoaded, which this method never sets.
        if (configLoaded && consentAllowed && !afaTriggered) {
            doAfa = true;
        }
        else {
            doAfa = false;
        }

        if (doAfa) {
            // The latch is set before the AFA checks, so a missing or non-consent AFA config is
            // not checked again.
            afaTriggered = true;

            String afaKey = "AFA";
            boolean shouldSkip = false;

            if (configHolder.networks != null && configHolder.networks.size() > 0) {

                shouldSkip = !configHolder.networks.containsKey(afaKey);

                if (!shouldSkip) {

                    ConfigManager configManager;
                    UserIdentity userIdentity;
                    boolean fetchFlag;
                    boolean refreshFlag;

                    AdNetworkConfig networkConfig;

                    configManager = ConfigManager.getInstance();
                    userIdentity = UserIdentity.getInstance();
                    userIdentity.getUserKey();

                    fetchFlag = false;
                    refreshFlag = false;

                    networkConfig = configManager.getNetworkConfig(afaKey, null, fetchFlag, refreshFlag, userIdentity.forceRefresh);

                    // The delay of 0 makes initNetworkDelayed only request the network; nothing is
                    // scheduled.
                    if (networkConfig != null && networkConfig.initOnConsent) {
                        long delay = 0;
                        initNetworkDelayed(delay, afaKey);
                    }
                }
            }
        }
    }

    public synchronized void initNetworkDelayed(long delayMillis, String networkName) {
        // With no current activity, only networks that AdNetworkNames knows are allowed through.
        if (PrineRelConfig.getInstance().getCurrentActivity() == null && !AdNetworkNames.isKnownNetwork(networkName)) {
            AdLog.info("Network not initialized, activity null : " + networkName, null);
            return;
        }

        // The network is requested at once, whatever the delay.
        AdManager.getInstance().requestNetwork(networkName);

        // A delay of zero or less means request only, with no delayed init.
        if (delayMillis <= 0L) {
            return;
        }

        // Prevent double-scheduling
        if (pendingInits.contains(networkName)) {
            return;
        }

        // Recorded before posting, so a second call with the same name returns above.
        pendingInits.add(networkName);

        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }

        InitRunnableDelayed initTask = new InitRunnableDelayed();
        boolean isAppTest = false;
        try {
            String testAppId = "YOUR_PRINEREL_APP_ID";
            PrineRelConfig configInstance = PrineRelConfig.getInstance();
            String configAppId = configInstance.getAppId();
            // isAppTest is true only when the configured app id equals that literal; any exception
            // leaves it false.
            isAppTest = testAppId.equals(configAppId);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        // AdMob is started on a background thread; everything else on the main thread
        if ((!isAppTest && !AppVersionProvider.isReady()) || (!"ADMOB".equals(networkName) && !"ADMOB".equals(AdNetworkNames.normalize(networkName)))) {
            mainHandler.postDelayed(initTask, delayMillis);
        }
        else {
            AdLog.info(networkName + " Init started on background thread...", null);
            AdTimerManager adTimerManager = AdTimerManager.getInstance();
            // The handler thread is created lazily once and shared through AdTimerManager.
            if (adTimerManager.timerHandler == null) {
                HandlerThread handlerThread = new HandlerThread("PRINERELBackgroundInit");
                handlerThread.start();
                adTimerManager.timerHandler = new Handler(handlerThread.getLooper());
            }
            adTimerManager.timerHandler.postDelayed(initTask, delayMillis);
        }

    }

    public void requestInitConfig() {
        PrineRelConfig prineRelConfig = PrineRelConfig.getInstance();
        String str4 = prineRelConfig.getAppId();
        prineRelConfig = PrineRelConfig.getInstance();
        prineRelConfig.getAppContext();

        String kInitializationPrefix = "INIT*";
        String v = "3.2.4";

        // Cache key is "INIT*" + app id + "3.2.4"; for example, app id "abc" gives
        // "INIT*abc3.2.4".
        String str3 = kInitializationPrefix + str4 + v;

        AdMostCacheRequester cacheRequester = AdMostCacheRequester.getInstance();
        ApiRequestType apiRequestType = ApiRequestType.INITIALIZATION;
        CacheEntry entry = cacheRequester.get(apiRequestType, str3);
        // On a cache hit, the cached response is processed on the shared executor with the cache
        // flag set, and no retry is scheduled.
        if (entry != null) {

            JSONObject cachedResponse = entry.response;

            PrineRelConfig config = PrineRelConfig.getInstance();
            config.ensureLoaded();
            PrineRelInitializer adConfig = config.config;

            boolean cacheFlag = true;

            Runnable task = new ConfigRunnable(this, cachedResponse, cacheFlag);
            adConfig.executor.execute(task);
        }
        else {
            String kConfigRequestKey = "CONFIGURATION";
            boolean forceFlag = true;

            prineRelConfig.fetch(kConfigRequestKey, forceFlag);

            Handler handler = new Handler(Looper.getMainLooper());

            // Delay is min(initAttempts, 6) × 5000 ms. Example: 0 attempts give 0 ms, 2 give 10000
            // ms, and 9 are capped at 30000 ms.
            int initAttemptsCount = Math.min(initAttempts, 6);
            int delayMultiplier = 5000;

            int delayTime = initAttemptsCount * delayMultiplier;

            Runnable retryTask = new BackgroundTask(this, 5);

            handler.postDelayed(retryTask, delayTime);
        }
    }

    public void initAndRetry() {
        // Incremented before the branch, so the first retry reached through requestInitConfig
        // waits 5000 ms.
        ++initAttempts;
        AdScheduler entry = new AdScheduler(this, 1);
        Context context = PrineRelConfig.getInstance().getAppContext();
        // A status of 1 sends a live INITIALIZATION request with the AdScheduler callback; any
        // other status goes through the cache lookup.
        if (AppVersionProvider.getStatus(context) == 1) {
            ApiRequestType requestType = ApiRequestType.INITIALIZATION;
            String str2 = "";

            ApiRequest request = new ApiRequest(requestType, (String) str2, entry);
            request.send(str2);
        }
        else {
            requestInitConfig();
        }
    }

    public void registerUser() {
        if (!registerPending) return;

        UserIdentity identity = UserIdentity.getInstance();
        identity.getClass();

        RevenueReportStore revenueStore = RevenueReportStore.getInstance();
        String registerKey = "KEY_REGISTER_REQUEST_DONE";
        boolean registered = revenueStore.prefs.getBoolean(registerKey, false);

        // A stored done flag or the identity's own flag marks registration complete and clears
        // registerPending without sending a request.
        if (registered || identity.userRegistered) {
            UserIdentity.getInstance().registerDone = true;
            registerPending = false;
            return;
        }

        // registerStarted blocks a second concurrent start; this method never resets it.
        if (identity.registerStarted) return;

        // Begin registration
        identity.registerStarted = true;
        long elapsedSecs = 0;
        // Whole seconds since registerTime. Example: a registerTime 10500 ms ago gives 10. Zero or
        // negative registerTime leaves 0.
        if (identity.registerTime > 0) {
            elapsedSecs = (System.currentTimeMillis() - identity.registerTime) / 1000L;
        }

        String[] credentials = UserIdentity.getCredentials();
        String adId = identity.getUserKey();
        String regDateStr = "";
        try {
            long registerTimeMs = UserIdentity.getRegisterTime();
            Date regDate = new Date(registerTimeMs);
            // A formatting failure leaves InstalledAt as "".
            regDateStr = identity.dateFormat.format(regDate);
        }
        catch (Exception e) {
            e.printStackTrace();
        }

        String installerPackage = identity.getInstallerPackage();
        // credentials[0] is spliced in as-is after a comma, so it must already be a JSON member.
        // Example: "\"K\":1" gives
        // {"Id":"u1","InstalledAt":"d","SecsSinceRegister":10,"InstallerPackage":"p","K":1}.
        String payload = "{\"Id\":\"" + adId + "\",\"InstalledAt\":\"" + regDateStr
                + "\",\"SecsSinceRegister\":" + elapsedSecs
                + ",\"InstallerPackage\":\"" + installerPackage + "\"," + credentials[0] + "}";

        AdLog.verbose("UserRegister : " + payload);

        String emptyKey = "";
        // The request carries the identity, the credentials and the payload as its params.
        InitParams params = new InitParams(identity, credentials, payload);
        ApiRequestType requestType = ApiRequestType.REGISTER_USER;

        ApiRequest request = new ApiRequest(requestType, emptyKey, params);
        request.send(new String[]{payload});
    }

    /**
     * Example: ccpaStatus "0" gives true. ccpaStatus "1" with umpStatus "0" gives false. Both "-1"
     * gives true outside the US and false inside.
     */
    public boolean isCcpaConsentRequired() {
        String status = "-1";
        String allowed = "1";

        boolean ccpaUnknownFlag = ccpaStatus.equals(status);
        boolean umpUnknownFlag = umpStatus.equals(status);
        boolean ccpaAllowedFlag = ccpaStatus.equals(allowed);
        boolean umpAllowedFlag = umpStatus.equals(allowed);

        PrineRelConfig prineRelConfig = PrineRelConfig.getInstance();
        Context appContext = prineRelConfig.getAppContext();
        String countryCode = RevenueReportStore.getLocation(appContext).countryCode;

        // A null country code counts as outside the US.
        boolean usRegionFlag = countryCode != null && "US".equals(countryCode);

        return !ccpaUnknownFlag && !ccpaAllowedFlag || umpAllowedFlag
                || ccpaUnknownFlag && umpUnknownFlag && !usRegionFlag;
    }

    public boolean isGdprConsentRequired() {
        String status = "-1";
        String allowed = "1";

        boolean gdprUnknownFlag = gdprStatus.equals(status);
        boolean umpUnknownFlag = umpStatus.equals(status);
        boolean gdprAllowedFlag = gdprStatus.equals(allowed);
        boolean umpAllowedFlag = umpStatus.equals(allowed);

        PrineRelConfig config = PrineRelConfig.getInstance();
        Context appContext = config.getAppContext();

        boolean euRegionFlag = RegionUtils.isEuRegion(RevenueReportStore.getLocation(appContext));

        // Same structure as the CCPA check. Example: gdprStatus "-1" and umpStatus "-1" inside the
        // EU give false; umpStatus "1" gives true anywhere.
        return !gdprUnknownFlag && !gdprAllowedFlag || umpAllowedFlag
                || gdprUnknownFlag && umpUnknownFlag && !euRegionFlag;
    }

    public boolean isUmpGrantedAll() {
        // True only after checkTcfParameters saw CmpSdkID 300 and a gdprApplies value other than
        // 1.
        if (cmpInitialized) {
            if (!gdprApplies) {
                return true;
            }
            else {
                return false;
            }
        }
        else {
            return false;
        }
    }


    /** Delay before the networks' inits, from the applied config. */
    public long delay;

    /** Whether the SDK may start Google's consent SDK (UMP): when its configuration enables UMP. */
    public static boolean canInitUmp() {
        return PrineRelConfig.getInstance().umpEnabled;
    }

    /** The init goes on without UMP consent: the config is finished on the executor (kind 1). */
    public void onInitFailed(JSONObject config, boolean fromCache) {
        executor.execute(new ConfigRunnable(this, fromCache, config));
    }

    /** Starts the init's pending steps: consent check, user registration, tester config. */
    public void registerPendingInits(boolean force) {
        // Delegates entirely to startInit with the same flag.
        startInit(force);
    }
}
