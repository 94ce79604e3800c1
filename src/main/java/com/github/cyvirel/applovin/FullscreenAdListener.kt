package com.github.cyvirel.applovin

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.github.cyvirel.core.interstitial.CommonBaseInters
import logutil.AppLog

/** Hands a MAX full-screen ad's load and display callbacks to the interstitial that owns it. */
class FullscreenAdListener(private val inters: CommonBaseInters) : MaxAdListener {
    override fun onAdLoaded(ad: MaxAd) = inters.onLoaded()

    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
        AppLog.debug("ADH_Inters", "${inters.type.name} failed to load: ${error.code} ${error.message}")
        inters.onFailed()
    }

    override fun onAdDisplayed(ad: MaxAd) = inters.onDisplayed()

    override fun onAdHidden(ad: MaxAd) = inters.onHidden()

    override fun onAdClicked(ad: MaxAd) {}

    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
        AppLog.debug("ADH_Inters", "${inters.type.name} failed to show: ${error.code} ${error.message}")
        inters.onFailed()
    }
}
