/*
 * Holds app-level settings taken from the "Meta" object of a remote config. RemoteConfig's
 * constructor fills a fresh instance with its own defaults. applyMeta overlays a newer Meta onto
 * an existing instance and changes only the fields whose keys are present. clone copies field by
 * field, and every field is a primitive or a String, so the copy shares no mutable state with the
 * source.
 */
package ads.mediation;

import org.json.JSONObject;

public final class AppConfig implements Cloneable {
    public int bidTimeout;
    public boolean failToShowOnFirstFail;
    public int impressionSendPeriod;
    public boolean impressionSendOnEach;
    public boolean revenueSourceMax;
    public boolean revenueSourceIronSource;
    public int revenueSendPeriod;
    public boolean adminMode;
    public boolean debugPurchaseForTesters;
    public boolean adjustDisabled;
    public boolean appsflyerDisabled;
    public boolean hasCampaign;
    /**
     * Null when the remote config has no "SV" key.
     */
    public String serverVersion;
    public boolean disableAdStatusChanged;
    public boolean analyticsEnabled;
    public boolean adStatsEnabled;
    public int adStatsPercentage;
    /**
     * Set only by RemoteConfig, which starts it at 0; applyMeta never changes it.
     */
    public int remoteConfigVersion;
    public boolean sendScoreDataToApi;
    public boolean sendAppStatusToApi;
    public int bidFailToLoadCap;
    public boolean mergeRemoteConfig;
    public boolean externalRevenueDisabled;
    public boolean adjustNativeRatio;
    /**
     * RemoteConfig defaults this to -1 when Meta lacks the key, but leaves it at 0 when Meta
     * itself is missing.
     */
    public int adReportingPercentage;

    public boolean autoCmpDetection;
    public boolean autoCmpInitialization;

    public boolean airbridgeDisabled;

    public boolean appHarbrEnabled;
    public boolean appHarbrLogEnabled;
    public String appHarbrKey;
    public int appHarbrInterstitialTimeLimit;
    public boolean appHarbrMuteAd;

    public int dynamicFpSamplePercentage;
    public int showDurationDivider;
    public int showDurationPercentage;

    @Override
    public final Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    /**
     * Each present key replaces its field, and each absent key falls back to the field's current
     * value, so an empty Meta changes nothing. Fields not read here, such as adminMode,
     * analyticsEnabled, bidFailToLoadCap and remoteConfigVersion, keep their values. A missing or
     * JSON-null Meta leaves the object untouched.
     */
    public final void applyMeta(JSONObject remoteConfig) {
        try {
            JSONObject metaConfig = remoteConfig.optJSONObject("Meta");
            if (metaConfig != null && !metaConfig.equals(JSONObject.NULL)) {
                this.bidTimeout = metaConfig.optInt("BidTimeout", this.bidTimeout);
                // getBoolean throws when the value is neither a boolean nor the string true or
                // false. The catch then ends the method with only bidTimeout updated.
                this.failToShowOnFirstFail = metaConfig.has("FailToShowOnFirstFail") ? metaConfig.getBoolean("FailToShowOnFirstFail") : this.failToShowOnFirstFail;
                this.impressionSendPeriod = metaConfig.optInt("ImpressionSendPeriod", this.impressionSendPeriod);
                this.impressionSendOnEach = metaConfig.optBoolean("ImpressionSendOnEach", this.impressionSendOnEach);
                this.revenueSendPeriod = metaConfig.optInt("RevenueSendPeriod", this.revenueSendPeriod);
                // Both revenue-source flags are recomputed from the same string whenever the key
                // exists, so at most one ends up true and any other value clears both. When the
                // key is absent, both keep their previous values.
                this.revenueSourceMax = metaConfig.has("RevenueSource") ? metaConfig.optString("RevenueSource", "").equals("MAX") : this.revenueSourceMax;
                this.revenueSourceIronSource = metaConfig.has("RevenueSource") ? metaConfig.optString("RevenueSource", "").equals("IRONSOURCE") : this.revenueSourceIronSource;
                this.sendScoreDataToApi = metaConfig.optBoolean("SendScoreDataToAPI", this.sendScoreDataToApi);
                this.sendAppStatusToApi = metaConfig.optBoolean("SendAppStatusToAPI", this.sendAppStatusToApi);
                this.mergeRemoteConfig = metaConfig.optBoolean("MergeRemoteConfig", this.mergeRemoteConfig);
                this.adjustNativeRatio = metaConfig.optBoolean("AdjustNativeRatio", this.adjustNativeRatio);
                this.externalRevenueDisabled = metaConfig.optBoolean("ExternalRevenueDisabled", this.externalRevenueDisabled);
                this.adReportingPercentage = metaConfig.optInt("AdReportingPercentage", this.adReportingPercentage);
                this.autoCmpDetection = metaConfig.optBoolean("AutoCMPDetection", this.autoCmpDetection);
                this.autoCmpInitialization = metaConfig.optBoolean("AutoCMPInitialization", this.autoCmpInitialization);
                this.appHarbrEnabled = metaConfig.optBoolean("AppHarbrEnabled", this.appHarbrEnabled);
                this.appHarbrKey = metaConfig.optString("AppHarbrKey", this.appHarbrKey);
                this.appHarbrLogEnabled = metaConfig.optBoolean("AppHarbrLogEnabled", this.appHarbrLogEnabled);
                this.appHarbrInterstitialTimeLimit = metaConfig.optInt("AppHarbrInterstitialTimeLimit", this.appHarbrInterstitialTimeLimit);
                this.appHarbrMuteAd = metaConfig.optBoolean("AppHarbrMuteAd", this.appHarbrMuteAd);
                this.dynamicFpSamplePercentage = metaConfig.optInt("DynamicFPSamplePercentage", this.dynamicFpSamplePercentage);
                this.showDurationDivider = metaConfig.optInt("ShowDurationDivider", this.showDurationDivider);
                this.showDurationPercentage = metaConfig.optInt("ShowDurationPercentage", this.showDurationPercentage);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
