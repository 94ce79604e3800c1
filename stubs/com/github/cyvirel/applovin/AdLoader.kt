// Stand-in for the ad helper's native-ad loader state: which ad (tag, size), its remote-config keys
// and zone id, the MAX loader and view made for it, and the activity it loads for.
package com.github.cyvirel.applovin

import android.app.Activity
import android.view.ViewGroup
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.applovin.mediation.nativeAds.MaxNativeAdView
import java.lang.ref.WeakReference
import nativead.NativeAdType

class AdLoader(activity: Activity) {
    private val activityRef = WeakReference(activity)
    var tag: String? = null
    var zoneIdKey: String? = null
    var enabledKey: String? = null
    var nativeType: NativeAdType? = null
    var zoneId: String? = null
    var loader: MaxNativeAdLoader? = null
    var adView: MaxNativeAdView? = null

    /** Test zone ids by size: the stand-in knows none. */
    val testIds: Map<NativeAdType, String> = emptyMap()

    fun getActivity(): Activity? = activityRef.get()

    /** The listener's names for the view and the activity. */
    val nativeAdView: MaxNativeAdView? get() = adView

    fun activity(): Activity? = getActivity()

    /** Shows the loaded ad's view in a container that was waiting for it. */
    fun attachNativeAd(container: ViewGroup, extras: Any?) {
        val view = adView ?: return
        (view.parent as? ViewGroup)?.removeView(view)
        container.removeAllViews()
        container.addView(view)
        container.visibility = android.view.View.VISIBLE
    }
}
