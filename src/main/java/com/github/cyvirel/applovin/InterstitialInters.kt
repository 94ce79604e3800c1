/*
 * Wraps an AppLovin MAX interstitial ad in the shared CommonBaseInters flow. The ad is built and
 * loaded inside runWithLifecycle with FullscreenAdListener and a revenue tracker. It is shown
 * against the host activity with the current placement, and counts as available only when it is
 * loaded and ready.
 */
package com.github.cyvirel.applovin

import com.facebook.appevents.AdRevenueTracker
import android.app.Activity
import com.applovin.mediation.ads.MaxInterstitialAd
import com.github.cyvirel.core.interstitial.CommonBaseInters
import app.interstitial.AdType
import app.interstitial.RedirectDialog

class InterstitialInters(activity: Activity) : CommonBaseInters() {
    val adType = AdType.INTERSTITIAL
    val adUnitIds = mapOf(adType to "efbc06d4c3f0007d")
    var dialog: RedirectDialog? = null
    var placement: String? = null


    override val type: AdType
        get() = adType

    override val testIds: Map<AdType, String>
        get() = adUnitIds

    override val isAvailable: Boolean
        get() {
            val ad = loadedAd as MaxInterstitialAd?
            return ad?.isReady == true
        }

    init {
        this.hostActivity = activity
    }
    override fun getAdInstance() = this.apply {
        runWithLifecycle{
            // Unlike the app-open ad, the constructor here takes only the unit id. The activity is
            // supplied later, at showAd.
            loadedAd = MaxInterstitialAd(testIds[type]!!).apply { setListener(FullscreenAdListener(this@InterstitialInters)); setRevenueListener(AdRevenueTracker(13)); loadAd() }
        }
    }

    override fun onShow() {
        val ad = this.loadedAd as MaxInterstitialAd?
        ad?.showAd(placement, activity)
    }

    /**
     * This override only dismisses the redirect dialog, if one has been set.
     */
    override fun onReset() {
        dialog?.dismiss()
    }
}
