/*
 * Named SkipReason messages for why a native ad did not load, or for the start of loading; the
 * constructor only passes its message to SkipReason.
 */
package nativead;

import app.interstitial.SkipReason;

public final class NativeAdStatus extends SkipReason {
    public static final NativeAdStatus disabledByRemoteConfig = new NativeAdStatus("native is disabled by remote config");
    public static final NativeAdStatus consentNotShown = new NativeAdStatus("consent didnt shown");
    public static final NativeAdStatus activityNull = new NativeAdStatus("activity is null, native cannot load");
    public static final NativeAdStatus loading = new NativeAdStatus("native starts loading...");
    public static final NativeAdStatus subscribedUser = new NativeAdStatus("native not loaded because user is subscribed!");

    public NativeAdStatus(String str) {
        super(str);
    }
}
