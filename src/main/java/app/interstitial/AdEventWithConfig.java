package app.interstitial;

import app.callbacks.ValueCallback;

public final class AdEventWithConfig extends AdEvents {
    
    public final ValueCallback event;

    public AdEventWithConfig(ValueCallback event) {
        super(
            "ad_loaded",
            "ad_error",
            "ad_displayed",
            "ad_dismissed",
            true
        );
        this.event = event;
    }
}
