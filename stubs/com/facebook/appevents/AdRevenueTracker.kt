// Stand-in for the ad helper's revenue tracking (kind = which ad format hears it): the revenue of a
// shown MAX ad goes to the app's AdjustTracker as the impression of an AppLovin MAX ad (revenue in
// USD; its CPM is the revenue of a thousand such impressions).
package com.facebook.appevents

import adsource.AdSourceType
import analytics.AdjustTracker
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdRevenueListener
import com.github.cyvirel.utils.adjust.CPMData

class AdRevenueTracker(val kind: Int) : MaxAdRevenueListener {
    override fun onAdRevenuePaid(ad: MaxAd) {
        AdjustTracker.trackImpression(
            CPMData(AdSourceType.APPLOVIN_MAX, ad.revenue, ad.revenue * 1000, ad.networkName, ad.adUnitId, ad.placement)
        )
    }
}
