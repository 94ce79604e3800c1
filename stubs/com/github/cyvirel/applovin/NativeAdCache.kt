// Stand-in for the ad helper's cache of native-ad loaders, one entry per zone and size.
package com.github.cyvirel.applovin

import com.applovin.mediation.MaxAd
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import nativead.NativeAdType

data class NativeAdEntry(val zoneId: String, val nativeType: NativeAdType, val loader: MaxNativeAdLoader) {
    var ad: MaxAd? = null
}

object NativeAdCache {
    @JvmField
    val entries = ArrayList<NativeAdEntry>()
}
