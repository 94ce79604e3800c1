/*
 * An AdEvents preset with the same four event names as AdEventDefault, but its INSTANCE passes
 * true as the loggable argument, which is the only difference between them.
 */
package app.interstitial;

public final class AdEventLoggable extends AdEvents {
    
    public static final AdEventLoggable INSTANCE = new AdEventLoggable(
        "ad_loaded",
        "ad_error",
        "ad_displayed",
        "ad_dismissed",
        true
    );
    
    public AdEventLoggable(String adLoaded, String adError, String adDisplayed, String adDismissed, boolean loggable) {
        super(adLoaded, adError, adDisplayed, adDismissed, loggable);
    }
}
