// Stand-in for Google Mobile Ads (not served here): the AdMob adapter, keying a request's extras.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}
