// Stand-in for the AppLovin MAX SDK: what its interstitial and app-open ads share. No ad network
// is reached: a load reports "no fill", unless fill is on (the setting applovin.fill, a system
// property, default off; a test may set it), in which case the ad is a plain full-screen dialog
// that the user closes, paying the revenue a test sets (none otherwise).
package com.applovin.mediation.ads;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.widget.Button;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxErrorCode;

public abstract class FullscreenAd {
    /** Whether loads succeed and the ad can be shown (the setting applovin.fill; tests set it). */
    public static boolean fill = Boolean.getBoolean("applovin.fill");
    /** Set by tests: what a shown ad pays, in USD. */
    public static double revenue = 0;

    private final String adUnitId;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private MaxAdListener listener;
    private MaxAdRevenueListener revenueListener;
    private boolean ready;
    private Dialog dialog;

    FullscreenAd(String adUnitId) { this.adUnitId = adUnitId; }

    public void setListener(MaxAdListener listener) { this.listener = listener; }

    public void setRevenueListener(MaxAdRevenueListener listener) { this.revenueListener = listener; }

    public boolean isReady() { return ready; }

    public void loadAd() {
        handler.post(() -> {
            if (listener == null) return;
            if (fill) {
                ready = true;
                listener.onAdLoaded(ad(null));
            } else {
                listener.onAdLoadFailed(adUnitId, error(MaxErrorCode.NO_FILL, "No Fill"));
            }
        });
    }

    void show(String placement, Activity activity) {
        MaxAd ad = ad(placement);
        if (!ready || activity == null || activity.isFinishing()) {
            if (listener != null) listener.onAdDisplayFailed(ad, error(MaxErrorCode.FULLSCREEN_AD_NOT_READY, "Ad not ready"));
            return;
        }
        ready = false;
        dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        Button close = new Button(activity);
        close.setText("Close ad");
        close.setOnClickListener(v -> dialog.dismiss());
        dialog.setContentView(close);
        dialog.setOnDismissListener(d -> { if (listener != null) listener.onAdHidden(ad); });
        dialog.show();
        if (listener != null) listener.onAdDisplayed(ad);
        if (revenueListener != null) revenueListener.onAdRevenuePaid(ad);
    }

    private MaxAd ad(String placement) {
        return new MaxAd() {
            public String getAdUnitId() { return adUnitId; }
            public String getNetworkName() { return "AppLovin"; }
            public String getPlacement() { return placement; }
            public double getRevenue() { return revenue; }
        };
    }

    private static MaxError error(int code, String message) {
        return new MaxError() {
            public int getCode() { return code; }
            public String getMessage() { return message; }
        };
    }
}
