/*
 * An AdEvents preset whose shared INSTANCE uses the names ad_loaded, ad_error, ad_displayed and
 * ad_dismissed and passes false as the loggable argument.
 */
package app.interstitial;

public final class AdEventDefault extends AdEvents {
    
    public static final AdEventDefault INSTANCE = new AdEventDefault(
        "ad_loaded",
        "ad_error",
        "ad_displayed",
        "ad_dismissed",
        false
    );
    
    public AdEventDefault(String adLoaded, String adError, String adDisplayed, String adDismissed, boolean loggable) {
        super(adLoaded, adError, adDisplayed, adDismissed, loggable);
    }
}
