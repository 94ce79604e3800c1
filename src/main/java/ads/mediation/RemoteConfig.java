/*
 * Parses the server's remote config JSON into typed settings: networks, Meta app settings,
 * testers, a per-user logging flag, and the randomizer, FP, passive-tag, S2S server, AR and
 * experiment sections. Each section is read inside its own try block, so a malformed section is
 * printed and skipped while the rest still load. A missing section leaves its field null or its
 * collection empty. The exceptions are Testers, which falls back to a stored tester, and
 * RandomizerConfig, which falls back to built-in parameters. getMeta guarantees callers a non-null
 * AppConfig.
 */
package ads.mediation;

import ads.config.ARConfig;
import prinerel.testsuite.ui.RevenueReportStore;
import prinerel.testsuite.ui.UserIdentity;
import ads.util.AppVersionProvider;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.LinkedHashMap;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public final class RemoteConfig {
    /**
     * Set by the JSON constructor. It stays null after the no-argument constructor or a null JSON
     * until getMeta creates one.
     */
    public AppConfig meta;
    public boolean logUser;
    public RandomizerConfig randomizer;
    public FPConfig fpConfig;
    /**
     * Keyed by TesterConfig.testerId, which is upper-cased, so lookups need an upper-case ID.
     */
    public final ConcurrentHashMap testers = new ConcurrentHashMap();
    /**
     * Keyed by network name in the order the Networks array lists them; a repeated name replaces
     * the earlier value but keeps its original position.
     */
    public final LinkedHashMap networks = new LinkedHashMap();
    public final ConcurrentHashMap experimentsByTag = new ConcurrentHashMap();
    public final ArrayList passiveTags = new ArrayList();
    public final Hashtable experimentsById = new Hashtable();
    /**
     * Becomes true once any parsed network reports enabled, and is never set back to false.
     */
    public boolean anyNetworkEnabled = false;
    public S2SServerConfig s2sConfig;
    public ARConfig arConfig;
    /**
     * Starts empty and is replaced by the raw Experiment array when that key holds one.
     */
    public JSONArray experimentsArray = new JSONArray();
    /** Delay before the networks' inits (none set by this config). */
    public long lDelay;

    /**
     * Leaves every field at its initial value; meta is created lazily by getMeta.
     */
    public RemoteConfig() {
    }

    /**
     * Creates a version-0 AppConfig with Java defaults on the first call. Here bidTimeout starts
     * at 0, not the 2000 the JSON constructor uses when Meta lacks the key.
     */
    public final AppConfig getMeta() {
        if (this.meta == null) {
            AppConfig appConfig = new AppConfig();
            appConfig.remoteConfigVersion = 0;
            this.meta = appConfig;
        }
        return this.meta;
    }

    /**
     * A null argument leaves the object as the no-argument constructor does.
     */
    public RemoteConfig(JSONObject remoteConfig) {
        AppConfig appConfig;
        if (remoteConfig != null) {
            JSONObject metaConfig;
            try {
                // The has check guards get, which throws for a missing key, and a JSON-null value
                // is skipped as well.
                if (remoteConfig.has("Networks") && remoteConfig.get("Networks") != null && !remoteConfig.get("Networks").equals(JSONObject.NULL)) {
                    JSONArray networksArray = remoteConfig.getJSONArray("Networks");
                    for (int i = 0; i < networksArray.length(); ++i) {
                        metaConfig = networksArray.getJSONObject(i);
                        AdNetworkConfig adNetworkConfig = new AdNetworkConfig(metaConfig);
                        this.anyNetworkEnabled = this.anyNetworkEnabled || adNetworkConfig.enabled;
                        this.networks.put(adNetworkConfig.name, adNetworkConfig);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Built fresh rather than merged. When Meta is missing, only remoteConfigVersion is
            // set and every other field keeps its Java default, so bidTimeout and
            // adReportingPercentage are 0 instead of 2000 and -1.
            appConfig = new AppConfig();
            appConfig.remoteConfigVersion = 0;
            try {
                metaConfig = remoteConfig.optJSONObject("Meta"); // for getting MetaConfig
                if (metaConfig != null && !metaConfig.equals(JSONObject.NULL)) {
                    appConfig.analyticsEnabled = metaConfig.optBoolean("AnalyticsEnabled", false);
                    appConfig.impressionSendPeriod = metaConfig.optInt("ImpressionSendPeriod", 0);
                    // Several defaults depend on AppVersionProvider.isTestBuild(), so a key absent
                    // from Meta can resolve differently between builds; for BidFailToLoadCap that
                    // is 2 versus 0.
                    appConfig.impressionSendOnEach = metaConfig.optBoolean("ImpressionSendOnEach", AppVersionProvider.isTestBuild());
                    appConfig.bidTimeout = metaConfig.optInt("BidTimeout", 2000);
                    appConfig.bidFailToLoadCap = metaConfig.optInt("BidFailToLoadCap", AppVersionProvider.isTestBuild() ? 2 : 0);
                    appConfig.failToShowOnFirstFail = metaConfig.optBoolean("FailToShowOnFirstFail", false);
                    appConfig.adminMode = metaConfig.optBoolean("AdminMode", false);
                    appConfig.debugPurchaseForTesters = metaConfig.optBoolean("DebugPurchaseForTesters", false);
                    appConfig.adStatsEnabled = metaConfig.optBoolean("AdStatsEnabled", false);
                    appConfig.adStatsPercentage = metaConfig.optInt("AdStatsPercentage", 0);
                    appConfig.adjustDisabled = metaConfig.optBoolean("AdjustDisabled", false);
                    metaConfig.optBoolean("AdjRevenueShareEnabled", metaConfig.optBoolean("AdjustRevenueShareEnabled", false));
                    metaConfig.optBoolean("FirebaseRevenueShareEnabled", AppVersionProvider.isTestBuild());
                    appConfig.appsflyerDisabled = metaConfig.optBoolean("AppsflyerDisabled", false);
                    metaConfig.optBoolean("AfyRevenueShareEnabled", false);
                    appConfig.airbridgeDisabled = metaConfig.optBoolean("AirbridgeDisabled", false);
                    metaConfig.optBoolean("AirbridgeRevenueShareEnabled", false);
                    appConfig.disableAdStatusChanged = metaConfig.optBoolean("DisableAdStatusChanged", false);
                    // Both flags come from one string, so at most one is true; a missing or
                    // unrecognised RevenueSource leaves both false.
                    appConfig.revenueSourceMax = metaConfig.optString("RevenueSource", "").equals("MAX");
                    appConfig.revenueSourceIronSource = metaConfig.optString("RevenueSource", "").equals("IRONSOURCE");
                    appConfig.revenueSendPeriod = metaConfig.optInt("RevenueSendPeriod", 0);
                    appConfig.sendScoreDataToApi = metaConfig.optBoolean("SendScoreDataToAPI", false);
                    appConfig.sendAppStatusToApi = metaConfig.optBoolean("SendAppStatusToAPI", false);
                    appConfig.mergeRemoteConfig = metaConfig.optBoolean("MergeRemoteConfig", false);
                    appConfig.externalRevenueDisabled = metaConfig.optBoolean("ExternalRevenueDisabled", false);
                    appConfig.adjustNativeRatio = metaConfig.optBoolean("AdjustNativeRatio", false);
                    appConfig.adReportingPercentage = metaConfig.optInt("AdReportingPercentage", -1);
                    appConfig.autoCmpDetection = metaConfig.optBoolean("AutoCMPDetection", false);
                    appConfig.appHarbrEnabled = metaConfig.optBoolean("AppHarbrEnabled", AppVersionProvider.isTestBuild());
                    appConfig.appHarbrLogEnabled = metaConfig.optBoolean("AppHarbrLogEnabled", AppVersionProvider.isTestBuild());
                    appConfig.appHarbrKey = metaConfig.optString("AppHarbrKey", AppVersionProvider.isTestBuild() ? "YOUR_APPHARBR_KEY" : "");
                    appConfig.appHarbrInterstitialTimeLimit = metaConfig.optInt("AppHarbrInterstitialTimeLimit", AppVersionProvider.isTestBuild() ? 40 : 0);
                    appConfig.appHarbrMuteAd = metaConfig.optBoolean("AppHarbrMuteAd", false);
                    appConfig.autoCmpInitialization = metaConfig.optBoolean("AutoCMPInitialization", AppVersionProvider.isTestBuild());
                    metaConfig.optBoolean("TesterAdShowLogEnabled", AppVersionProvider.isTestBuild());
                    appConfig.remoteConfigVersion = metaConfig.optInt("RemoteConfigVersion", 0);
                    metaConfig.optBoolean("UseMedApiHttps", true);
                    appConfig.dynamicFpSamplePercentage = metaConfig.optInt("DynamicFPSamplePercentage", 10);
                    appConfig.showDurationDivider = metaConfig.optInt("ShowDurationDivider", -1);
                    appConfig.showDurationPercentage = metaConfig.optInt("ShowDurationPercentage", 50);
                }
                // Read from the top level, not from Meta, so these apply even when Meta is absent;
                // serverVersion stays null without an "SV" key.
                appConfig.hasCampaign = remoteConfig.optBoolean("HasCampaign", false);
                remoteConfig.optBoolean("HasSubscription", false);
                appConfig.serverVersion = remoteConfig.optString("SV", null);
                remoteConfig.optBoolean("ForceServerCampaignId", false);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Assigned even after a parse failure, so meta keeps whatever fields were set before
            // the exception.
            this.meta = appConfig;

            TesterConfig testerConfig2 = null;
            try {
                // When the key is missing or JSON null, the single tester saved under
                // KEY_TESTER_META in RevenueReportStore's preferences is used instead. An empty
                // stored string adds no tester.
                if (remoteConfig.has("Testers") && remoteConfig.get("Testers") != null && !remoteConfig.get("Testers").equals(JSONObject.NULL)) {
                    JSONArray testersArray = remoteConfig.getJSONArray("Testers");
                    for (int i = 0; i < testersArray.length(); ++i) {
                        JSONObject testerJson = testersArray.getJSONObject(i);
                        TesterConfig newTester = new TesterConfig(testerJson);
                        // A repeated tester ID overwrites the earlier entry.
                        this.testers.put(newTester.testerId, newTester);
                    }
                } else {
                    RevenueReportStore reportStore = RevenueReportStore.getInstance();
                    try {
                        String string = reportStore.prefs.getString("KEY_TESTER_META", "");
                        if (!"".equals(string)) {
                            JSONObject jSONObject = new JSONObject(string);
                            testerConfig2 = new TesterConfig(jSONObject);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (testerConfig2 != null) {
                        this.testers.put(testerConfig2.testerId, testerConfig2);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                // logUser turns true only on an exact, case-sensitive match between an entry and
                // UserIdentity's current ID, and the loop stops at the first match.
                if (remoteConfig.has("LogUsers")) {
                    JSONArray logUsersArray = remoteConfig.getJSONArray("LogUsers");
                    for (int i = 0; i < logUsersArray.length(); ++i) {
                        String user = logUsersArray.getString(i);
                        if (!UserIdentity.getInstance().getId().equals(user)) continue;
                        this.logUser = true;
                        break;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                // Without a RandomizerConfig key, the built-in object below yields two params: P
                // 75 with M 10, and P 50 with M 5.
                if (remoteConfig.has("RandomizerConfig")) {
                    JSONObject randomizerConfig = remoteConfig.getJSONObject("RandomizerConfig");
                    this.randomizer = new RandomizerConfig(randomizerConfig);
                } else {
                    JSONObject randomizerConfig = new JSONObject("{Params:[{\"P\":75,\"M\":10},{\"P\":50,\"M\":5}]}");
                    this.randomizer = new RandomizerConfig(randomizerConfig);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                // FPConfig, S2SServerConfig and ARConfig are each built only when their key
                // exists, so absent sections leave those fields null.
                if (remoteConfig.has("FPConfig")) {
                    JSONObject fpConfig = remoteConfig.getJSONObject("FPConfig");
                    this.fpConfig = new FPConfig(fpConfig);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                if (remoteConfig.has("PassiveTags")) {
                    JSONArray passiveTagsArray = remoteConfig.getJSONArray("PassiveTags");
                    for (int i = 0; i < passiveTagsArray.length(); ++i) {
                        // JSON-null entries become empty strings and are still added.
                        String tag = passiveTagsArray.optString(i, "");
                        this.passiveTags.add(tag);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                if (remoteConfig.has("S2SServerConfig")) {
                    JSONObject s2sServerConfig = remoteConfig.getJSONObject("S2SServerConfig");
                    this.s2sConfig = new S2SServerConfig(s2sServerConfig);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                if (remoteConfig.has("ARConfig")) {
                    JSONObject arConfigJson = remoteConfig.getJSONObject("ARConfig");
                    ARConfig arConfig = new ARConfig();
                    if (arConfigJson != null) {
                        try {
                            // Only Percentage is stored on the ARConfig, and a missing key gives
                            // 0.
                            arConfig.percentage = arConfigJson.optInt("Percentage", 0);
                            arConfigJson.optInt("WaitForInterstitial", 0);
                            arConfigJson.optInt("WaitForRewarded", 0);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    this.arConfig = arConfig;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                if (remoteConfig.has("Experiment") && remoteConfig.get("Experiment") != null && !remoteConfig.get("Experiment").equals(JSONObject.NULL)) {
                    JSONArray experimentsArray = remoteConfig.getJSONArray("Experiment");
                    // The field is replaced before any experiment is parsed, so it holds the whole
                    // raw array even when a later entry fails.
                    this.experimentsArray = experimentsArray;
                    for (int i = 0; i < this.experimentsArray.length(); ++i) {
                        JSONObject experimentJson = experimentsArray.getJSONObject(i);
                        Experiment experiment = new Experiment(experimentJson);
                        // Third-party experiments with a non-empty thirdPartyId go to
                        // experimentsByTag, keyed by that ID. All others, including third-party
                        // ones with an empty ID, go to experimentsById, keyed by meta.id.
                        if (experiment.meta.isThirdParty && !"".equals(experiment.meta.thirdPartyId)) {
                            this.experimentsByTag.put(experiment.meta.thirdPartyId, experiment);
                        } else {
                            this.experimentsById.put(experiment.meta.id, experiment);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
