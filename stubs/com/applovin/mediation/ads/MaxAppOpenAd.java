// Stand-in for the AppLovin MAX SDK: an app-open ad (see FullscreenAd), shown over the activity
// given when it was created.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.content.Context;

public final class MaxAppOpenAd extends FullscreenAd {
    private final Context context;

    public MaxAppOpenAd(String adUnitId) { this(adUnitId, null); }

    public MaxAppOpenAd(String adUnitId, Context context) {
        super(adUnitId);
        this.context = context;
    }

    public void showAd(String placement) {
        show(placement, context instanceof Activity ? (Activity) context : null);
    }
}
