/*
 * Ad formats a placement can use, with UNSPECIFIED for none chosen.
 */
package ads;

public enum AdType {
    UNSPECIFIED,
    INTERSTITIAL,
    REWARDED,
    BANNER
}
