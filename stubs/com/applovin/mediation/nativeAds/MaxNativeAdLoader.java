// Stand-in for the AppLovin MAX SDK: loads native ads for one ad unit. No ad network is reached:
// a load reports "no fill" to the listener on the main thread, unless fill is on (FullscreenAd.fill,
// the setting applovin.fill): then the view given shows the test ad's texts, the listener gets it
// with the ad, and its revenue is paid.
package com.applovin.mediation.nativeAds;

import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxErrorCode;
import com.applovin.mediation.ads.FullscreenAd;

import java.util.HashMap;
import java.util.Map;

public class MaxNativeAdLoader {
    private final String adUnitId;
    private final Map<String, String> extraParameters = new HashMap<>();
    private MaxNativeAdListener listener;
    private MaxAdRevenueListener revenueListener;

    public MaxNativeAdLoader(String adUnitId) { this.adUnitId = adUnitId; }

    public void setNativeAdListener(MaxNativeAdListener listener) { this.listener = listener; }

    public void setRevenueListener(MaxAdRevenueListener listener) { this.revenueListener = listener; }

    public void setExtraParameter(String key, String value) { extraParameters.put(key, value); }

    /** Releases an ad this loader loaded: the stand-in's ads hold nothing to release. */
    public void destroy(MaxAd ad) {}

    public void loadAd(MaxNativeAdView view) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) return;
            if (FullscreenAd.fill) {
                MaxAd ad = new MaxAd() {
                    public String getAdUnitId() { return adUnitId; }

                    public String getNetworkName() { return "AppLovin"; }

                    public String getPlacement() { return extraParameters.get("tag"); }

                    public double getRevenue() { return FullscreenAd.revenue; }
                };
                if (view != null) view.render("AppLovin test ad", "A native ad from the ad stand-in", "Install");
                listener.onNativeAdLoaded(view, ad);
                if (revenueListener != null) revenueListener.onAdRevenuePaid(ad);
                return;
            }
            listener.onNativeAdLoadFailed(adUnitId, new MaxError() {
                public int getCode() { return MaxErrorCode.NO_FILL; }

                public String getMessage() { return "No Fill"; }
            });
        });
    }
}
