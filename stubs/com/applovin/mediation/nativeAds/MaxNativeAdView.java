// Stand-in for the AppLovin MAX SDK: the view a native ad is drawn in, inflated from the binder's
// layout; a loaded ad puts its title, body and call to action in the binder's views.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

public class MaxNativeAdView extends FrameLayout {
    private final MaxNativeAdViewBinder binder;

    public MaxNativeAdView(MaxNativeAdViewBinder binder, Context context) {
        super(context);
        this.binder = binder;
        LayoutInflater.from(context).inflate(binder.layoutResourceId, this, true);
    }

    public Button getCallToActionButton() { return findViewById(binder.callToActionButtonId); }

    void render(String title, String body, String callToAction) {
        int[] ids = {binder.titleTextViewId, binder.bodyTextViewId, binder.callToActionButtonId};
        String[] texts = {title, body, callToAction};
        for (int i = 0; i < ids.length; i++) {
            TextView view = findViewById(ids[i]);
            if (view != null) view.setText(texts[i]);
        }
    }
}
