/*
 * Wraps an AppLovin MAX app-open ad in the shared CommonBaseInters flow. getAdInstance creates the
 * ad inside runWithLifecycle, wires in FullscreenAdListener and a revenue tracker, and starts
 * loading it. onShow displays the ad with the current placement. isAvailable is true only when a
 * loaded ad exists and reports ready.
 */
package com.github.cyvirel.applovin

import com.facebook.appevents.AdRevenueTracker
import android.app.Activity
import com.applovin.mediation.ads.MaxAppOpenAd
import com.github.cyvirel.core.interstitial.CommonBaseInters
import app.interstitial.AdType

class AppOpenInters(activity: Activity) : CommonBaseInters() {
    val adType = AdType.APP_OPEN
    val adUnitIds = mapOf(adType to "0db6167e4e9919c0")
    /**
     * Passed to showAd as the placement name. It stays null until a caller sets it.
     */
    var placement: String? = null

    override val type: AdType
        get() = adType

    override val testIds: Map<AdType, String>
        get() = adUnitIds

    override val isAvailable: Boolean
        get() {
            val ad = loadedAd as com.applovin.mediation.ads.MaxAppOpenAd?
            return ad?.isReady == true
        }

    init {
        this.hostActivity = activity
    }
    override fun getAdInstance() = this.apply {
        runWithLifecycle {
            loadedAd = MaxAppOpenAd(it.testIds[it.type]!!, it.activity).apply { setListener(FullscreenAdListener(this@AppOpenInters)); setRevenueListener(AdRevenueTracker(13)); loadAd() }
        }
    }

    override fun onShow() {
        val ad = this.loadedAd as com.applovin.mediation.ads.MaxAppOpenAd?
        ad?.showAd(placement)
    }
}
