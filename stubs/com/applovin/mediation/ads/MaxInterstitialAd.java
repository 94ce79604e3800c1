// Stand-in for the AppLovin MAX SDK: an interstitial ad (see FullscreenAd).
package com.applovin.mediation.ads;

import android.app.Activity;

public final class MaxInterstitialAd extends FullscreenAd {
    public MaxInterstitialAd(String adUnitId) { super(adUnitId); }

    public void showAd(String placement, Activity activity) { show(placement, activity); }
}
