/*
 * Fixed splash settings returned by the default provideAppType: showS1 being true raises the
 * splash timeout to 60 s. Together with SPLASH consent routing, it also makes InitCallback pass
 * true to its callback when consent is required.
 */
package com.github.cyvirel.base.activities.splash

class AppTypeAds : SplashPlaceholder() {

    val consentType: SplashDestination = SplashDestination.SPLASH

    val showS1: Boolean = true

    /** Whether the onboarding's last-page button waits until the onboarding interstitial has loaded. */
    val buttonWaitingActivated: Boolean = false

    /**
     * Only consentType and showS1 are compared, and both are fixed, so any two instances are
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AppTypeAds) return false
        return consentType == other.consentType &&
                showS1 == other.showS1 &&
                !false
    }

    /**
     * Hashes the same two fields with multiplier 31 plus a constant, so equal instances hash
     * alike.
     */
    override fun hashCode(): Int {
        var result = consentType.hashCode()
        result = 31 * result + showS1.hashCode()
        result = 31 * result + false.hashCode()
        return result
    }

    override fun toString(): String =
        "Ads(consentType=" + consentType + ", showS1=" + showS1 + ", disableAdsForThisSession=false)"

}
