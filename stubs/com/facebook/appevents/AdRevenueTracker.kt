// Stand-in for the ad helper's revenue tracking (kind = which ad format hears it): the revenue of a
// shown MAX ad goes to Adjust as an ad revenue of the AppLovin MAX source.
package com.facebook.appevents

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAdRevenue
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdRevenueListener

class AdRevenueTracker(val kind: Int) : MaxAdRevenueListener {
    override fun onAdRevenuePaid(ad: MaxAd) {
        Adjust.trackAdRevenue(AdjustAdRevenue("applovin_max_sdk").apply {
            adRevenueNetwork = ad.networkName
            adRevenueUnit = ad.adUnitId
            adRevenuePlacement = ad.placement
        })
    }
}
