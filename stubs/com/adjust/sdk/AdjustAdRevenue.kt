// Stand-in for the Adjust SDK's AdjustAdRevenue.
package com.adjust.sdk

class AdjustAdRevenue(val source: String) {
    var revenue: Double? = null
    var currency: String? = null
    var adRevenueNetwork: String? = null
    var adRevenueUnit: String? = null
    var adRevenuePlacement: String? = null

    fun setRevenue(revenue: Double, currency: String) {
        this.revenue = revenue
        this.currency = currency
    }
}
