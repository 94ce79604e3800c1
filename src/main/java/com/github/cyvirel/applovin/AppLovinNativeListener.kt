/*
 * Receives AppLovin MAX native ad callbacks for one loader, ad type and zone, and routes the
 * results through PendingAdList. On a load it destroys the previously held ad, wraps the host's
 * native view and the network name in a LoadedNativeAd, and stores that on the matching pending
 * entry. If the first entry of that type still has a live target view, the host attaches the ad
 * there with the entry's extras. On a failure, the loader's entry is dropped.
 */
package com.github.cyvirel.applovin

import app.analytics.debug.Analytics as AnalyticsLogger
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.nativeAds.MaxNativeAdListener
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.github.cyvirel.applovin.AdLoader as NativeHost
import logutil.AppLog as AdLog
import nativead.NativeAdType as NativeType

class AppLovinNativeListener(
    val host: NativeHost,
    val loader: MaxNativeAdLoader,
    val nativeType: NativeType,
    val nativeZoneId: String
) : MaxNativeAdListener() {
    /**
     * Holds the last ad delivered to this listener, so that the next load can destroy it through
     * the loader.
     */
    var loadedAd: MaxAd? = null

    override fun onNativeAdLoaded(
        nativeAdView: MaxNativeAdView?,
        ad: MaxAd
    ) {
        super.onNativeAdLoaded(host.nativeAdView, ad)
        AdLog.debug("ADH_Native", "applovin native loaded")
        host.activity()?.let { AnalyticsLogger.logEvent(it, "ad_loaded_native") }
        loadedAd?.let { loader.destroy(it) }
        loadedAd = ad

        val max = ad.networkName
        val target = host.nativeAdView as android.view.View
        val loaded = LoadedNativeAd(target, max)

        // Matches on both type and zone id. first throws if nothing matches, so a pending entry
        // must already exist when an ad arrives.
        PendingAdList.ads.first { z ->
            z.nativeType == nativeType &&
                (nativeZoneId == null || z.zoneId == nativeZoneId)
        }.run { nativeAd = loaded }

        // A slot that was waiting for this ad type gets the ad now
        PendingAdList.ads.firstOrNull { it.nativeType == nativeType }
            ?.targetRef
            ?.get()
            ?.let {
                PendingAdList.ads.firstOrNull { z -> z.nativeType == nativeType }!!.run {
                    // targetRef is cleared before attaching, so a later load of the same type does
                    // not attach to this view again.
                    targetRef = null
                    host.attachNativeAd(it, extras)
                }
            }
    }

    override fun onNativeAdLoadFailed(adZoneId: String, error: MaxError) {
        super.onNativeAdLoadFailed(adZoneId, error)
        host.activity()?.let { AnalyticsLogger.logEvent(it, "ad_error_native") }
        AdLog.debug("ADH_Native", "$adZoneId ${error.message}")
        // The failed load's entry goes, and a slot that was waiting for it is emptied and hidden
        PendingAdList.ads.firstOrNull { it.loader == loader }?.let {
            PendingAdList.ads.remove(it)
            it.targetRef?.get()?.run { removeAllViews(); visibility = android.view.View.GONE }
        }
    }

    override fun onNativeAdExpired(ad: MaxAd) {
        super.onNativeAdExpired(ad)
    }

    override fun onNativeAdClicked(ad: MaxAd) {
        super.onNativeAdClicked(ad)
    }
}
