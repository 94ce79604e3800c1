// Stand-in for the ad helper's cache of native-ad loaders, one entry per zone and size (the first
// commit's PendingAdList.ads, under the name the screens use), and the ad a loader got.
package com.github.cyvirel.applovin

import android.view.View
import android.view.ViewGroup
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import java.lang.ref.WeakReference
import nativead.NativeAdType

data class NativeAdEntry(val zoneId: String, val nativeType: NativeAdType, val loader: MaxNativeAdLoader) {
    var nativeAd: LoadedNativeAd? = null
    /** A container waiting for this entry's ad, and what it asked to show it with. */
    var targetRef: WeakReference<ViewGroup>? = null
    var extras: Any? = null
}

/** A loaded native ad: its view and the network that filled it. */
class LoadedNativeAd(val view: View, val networkName: String)

object NativeAdCache {
    @JvmField
    val entries = PendingAdList.ads
}
