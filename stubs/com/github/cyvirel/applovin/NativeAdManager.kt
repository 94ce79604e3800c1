// The in-house AppLovin ad helper's native-ad placer (not in the first commit; written from its
// callers and AppLovinNativeListener): a screen's container shows the preloaded ad of its size, or
// waits for it (the listener attaches it on load, hides the container on a failed load), or is gone.
package com.github.cyvirel.applovin

import adstate.AdsState
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.github.cyvirel.base.activities.component.ShimmerButton
import java.lang.ref.WeakReference
import nativead.NativeAdRequest
import nativead.NativeAdType

class NativeAdManager(val activity: Activity) {

    fun loadNativeAd(request: NativeAdRequest, withShimmer: Boolean) {
        val container = request.container
        val entry = NativeAdCache.entries.firstOrNull { it.nativeType == request.adType }
        container.removeAllViews()
        if (AdsState.isAdFree() || entry == null) {
            container.visibility = View.GONE
            return
        }
        val ad = entry.nativeAd
        if (ad != null) {
            AdLoader(activity).apply { adView = ad.view as MaxNativeAdView }.attachNativeAd(container, request)
            return
        }
        entry.targetRef = WeakReference(container)
        entry.extras = request
        if (withShimmer) {
            // as tall as the ad's layout (applovin_native_banner, _120, _180)
            val dp = when (request.adType) {
                NativeAdType.NATIVE_BANNER -> 64
                NativeAdType.NATIVE_120 -> 120
                NativeAdType.NATIVE_180 -> 180
            }
            val height = (dp * activity.resources.displayMetrics.density).toInt()
            container.addView(ShimmerButton(activity).apply { isClickable = false }, ViewGroup.LayoutParams.MATCH_PARENT, height)
        }
        container.visibility = View.VISIBLE
    }
}
