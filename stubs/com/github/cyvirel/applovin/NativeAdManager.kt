// Stands in for the in-house AppLovin ad helper's native-ad loader. No ad network is reachable
// here, so no native ad is ever filled: the container the screen reserved is left empty and gone.
package com.github.cyvirel.applovin

import android.app.Activity
import android.view.View
import nativead.NativeAdRequest

class NativeAdManager(val activity: Activity) {

    fun loadNativeAd(request: NativeAdRequest, withShimmer: Boolean) {
        request.container.removeAllViews()
        request.container.visibility = View.GONE
    }
}
