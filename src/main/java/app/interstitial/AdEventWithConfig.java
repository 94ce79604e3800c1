/*
 * An AdEvents with fixed event names and loggable set to true, plus a caller-supplied one-argument
 * function kept in the event field.
 */
package app.interstitial;

import kotlin.jvm.functions.Function1;

public final class AdEventWithConfig extends AdEvents {
    
    public final Function1 event;

    public AdEventWithConfig(Function1 event) {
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
