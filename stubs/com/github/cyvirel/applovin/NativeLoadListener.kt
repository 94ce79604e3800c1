// Stand-in for the ad helper's native-ad listener: a loaded ad is kept in its cache entry, a
// failed load is logged.
package com.github.cyvirel.applovin

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.nativeAds.MaxNativeAdListener
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.applovin.mediation.nativeAds.MaxNativeAdView
import logutil.AppLog
import nativead.NativeAdType

class NativeLoadListener(
    val adLoader: AdLoader,
    val loader: MaxNativeAdLoader,
    val nativeType: NativeAdType,
    val zoneId: String
) : MaxNativeAdListener() {
    override fun onNativeAdLoaded(nativeAdView: MaxNativeAdView?, ad: MaxAd) {
        AppLog.debug("ADH_Native", "applovin native loaded")
        NativeAdCache.entries.firstOrNull { it.loader === loader }?.ad = ad
    }

    override fun onNativeAdLoadFailed(adUnitId: String, error: MaxError) {
        AppLog.debug("ADH_Native", "$adUnitId ${error.message}")
    }
}
