/*
 * Requests one NATIVE_120 native ad through AppLovin MAX for the given activity and registers its
 * AdLoader. A gate first decides whether loading may go ahead. Only when the gate yields UNKNOWN
 * does the code choose an ad unit id, attach the listener and revenue tracker, bind and tint the
 * layout, and call loadAd. The request is recorded in the shared NativeAdCache and
 * NativeAdRegistry lists.
 */
package mt.driving.satelliteview.maps.ui.activities

import adstate.AdsState
import android.content.Context
import android.content.pm.ApplicationInfo
import android.graphics.Color
import android.widget.TextView
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder
import com.facebook.appevents.AdRevenueTracker
import com.github.cyvirel.applovin.AdLoader
import com.github.cyvirel.applovin.NativeAdCache
import com.github.cyvirel.applovin.NativeAdEntry
import com.github.cyvirel.applovin.AppLovinNativeListener as NativeLoadListener
import com.github.cyvirel.applovin.R
import com.google.android.material.button.MaterialButton
import app.consent.ConsentUtils
import logutil.AppLog
import nativead.NativeAdRegistry
import nativead.NativeAdType
import nativead.NotLoadingEnumNative
import prefs.BooleanDefault
import prefs.IntDefault
import prefs.PreferenceStore
import app.config.RemoteConfig

suspend fun loadNativeAd(activity: MainActivity) {
    val adLoader = AdLoader(activity)
    val adId = "native_120"
    adLoader.tag = adId
    val dampingAppId = "app_applovin_native_120_zone_id"
    adLoader.zoneIdKey = dampingAppId
    val dampingEnabledKeyItem = "app_native_120_enabled"
    adLoader.enabledKey = dampingEnabledKeyItem
    val adType = NativeAdType.NATIVE_120
    val unableReason = NotLoadingEnumNative.UNKNOWN
    adLoader.nativeType = adType
    // The checks run in order and the first match wins: ad-free gives ENABLED, a false or missing
    // enabled flag gives DISABLED_FROM_DAMPING, then no activity, then no consent. UNKNOWN means
    // every check passed, so any other value, ENABLED included, skips the request below.
    val nativeEnabled = if (AdsState.isAdFree()) {
        NotLoadingEnumNative.ENABLED
    } else {
        // RemoteConfig.instance is created with argument 2 on first use, and each later read
        // repeats this check so the non-null assertions hold.
        if (RemoteConfig.instance == null) {
            RemoteConfig.instance = RemoteConfig(2)
        }
        val model = RemoteConfig.instance!!
        if (!model.getBoolean(adLoader.enabledKey as String, false)) {
            NotLoadingEnumNative.DISABLED_FROM_DAMPING
        } else if (adLoader.getActivity() == null) {
            NotLoadingEnumNative.CONTEXT_NULL
        } else if (!ConsentUtils.canRequestAds()) {
            NotLoadingEnumNative.CONSENT_REQUIRED_BUT_NOT_GIVEN
        } else {
            unableReason
        }
    }
    val message = nativeEnabled.message
    AppLog.info("ADH_Native", message)
    if (nativeEnabled == unableReason) {
        val nativeType = adLoader.nativeType as NativeAdType
        // The fallback test id is looked up by ad type in the loader's testIds map and is an empty
        // string when there is no entry.
        val defaultNativeAdUnit = (adLoader.testIds as Map<*, *>)[nativeType] as String? ?: ""
        val forceTest = (PreferenceStore.get("ip_score", IntDefault()) as Number).toInt() >= 70
        val adsRealIdTesting = PreferenceStore.get("ads_real_id_testing", BooleanDefault(false)) as Boolean
        if (RemoteConfig.instance == null) {
            RemoteConfig.instance = RemoteConfig(2)
        }
        val id = RemoteConfig.instance!!.getString(adLoader.zoneIdKey as String)
        val context = adLoader.getActivity()
        val isDebug = context != null && (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
        // The test id is chosen only when real-id testing is off and the app is debuggable,
        // ip_score is 70 or more, or the remote id is empty. Example: a release build with
        // ip_score 75 and a remote id uses the test id, while ip_score 69 uses the remote id. With
        // real-id testing on, the remote id is used even when it is empty.
        val shouldUseTestId = !adsRealIdTesting && (isDebug || forceTest || id.isEmpty())
        val finalAdUnitId = if (shouldUseTestId) defaultNativeAdUnit else id
        // The label compares ids, so a remote id equal to the test id is also logged as Test.
        val mode = if (finalAdUnitId == defaultNativeAdUnit) "Test" else "Real"
        val debugContext = adLoader.getActivity()
        val debugApp = debugContext != null && (debugContext.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
        AppLog.debug("ADH_Inters", "Using $mode ID: $finalAdUnitId (Debug: $debugApp, ForceTest: $forceTest, AdsRealIdTesting: $adsRealIdTesting)")

        adLoader.zoneId = finalAdUnitId
        AppLog.debug("ADH_Native", "init: native loading now!....id: $finalAdUnitId")
        adLoader.loader = MaxNativeAdLoader(adLoader.zoneId as String)
        adLoader.loader!!.setRevenueListener(AdRevenueTracker(13))
        adLoader.loader?.setExtraParameter("tag", adLoader.tag)
        adLoader.loader?.let {
            it.setNativeAdListener(NativeLoadListener(adLoader, it, adType, adLoader.zoneId as String))
        }
        // The when lists all three types with no else; NATIVE_120 selects applovin_native_120.
        val layout = when (adType) {
            NativeAdType.NATIVE_BANNER -> R.layout.applovin_native_banner
            NativeAdType.NATIVE_120 -> R.layout.applovin_native_120
            NativeAdType.NATIVE_180 -> R.layout.applovin_native_180
        }
        val builder = MaxNativeAdViewBinder.Builder(layout).setTitleTextViewId(R.id.ad_headline)
            .setBodyTextViewId(
                R.id.ad_body
            )
            .setIconImageViewId(R.id.ad_app_icon)
            .setMediaContentViewGroupId(
                R.id.ad_image
            )
            .setOptionsContentViewGroupId(
                R.id.ad_privacy_icon
            )
            .setCallToActionButtonId(
                R.id.ad_call_to_action
            )
            .build()
        val maxNativeAdView = MaxNativeAdView(builder, adLoader.getActivity() as Context)
        val attTv = maxNativeAdView.findViewById<TextView>(R.id.ad_attribution)

        // The cast requires the layout's call-to-action view to be a MaterialButton, or it throws
        // ClassCastException.
        val maxCtaButton = maxNativeAdView.callToActionButton as MaterialButton

        if (RemoteConfig.instance == null) {
            RemoteConfig.instance = RemoteConfig(2)
        }
        val buttonBgColor = RemoteConfig.instance!!.getString("native_button_bg_color")
        if (RemoteConfig.instance == null) {
            RemoteConfig.instance = RemoteConfig(2)
        }
        val buttonTextColor = RemoteConfig.instance!!.getString("native_button_text_color")
        // Colors apply only when non-empty, and Color.parseColor throws IllegalArgumentException
        // on text it cannot parse. The background color also tints the attribution text if the
        // layout has one.
        if (buttonBgColor.isNotEmpty()) {
            maxCtaButton.setBackgroundColor(Color.parseColor(buttonBgColor))
            attTv?.setTextColor(Color.parseColor(buttonBgColor))
        }
        if (buttonTextColor.isNotEmpty()) {
            val textColor = Color.parseColor(buttonTextColor)
            maxCtaButton.setTextColor(textColor)
        }
        adLoader.getActivity()
        adLoader.adView = maxNativeAdView
        adLoader.loader?.loadAd(maxNativeAdView)
        adLoader.loader?.let {
            // The entry is cached when the request starts, before any load result.
            val adInstance = NativeAdEntry(
                adLoader.zoneId as String, adType, it
            )
            NativeAdCache.entries.add(adInstance)
        }
    }
    // This runs even when the gate skipped loading, so the loader is registered either way.
    NativeAdRegistry.listeners.add(adLoader)
}
