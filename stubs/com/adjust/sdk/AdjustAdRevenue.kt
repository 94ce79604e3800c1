// Stand-in for the Adjust SDK's AdjustAdRevenue.
package com.adjust.sdk

class AdjustAdRevenue(val source: String) {
    var revenue: Double? = null
    var currency: String? = null
    private var network: String? = null
    private var unit: String? = null
    private var placement: String? = null
    val adRevenueNetwork: String? get() = network
    val adRevenueUnit: String? get() = unit
    val adRevenuePlacement: String? get() = placement

    fun setRevenue(revenue: Double, currency: String) {
        this.revenue = revenue
        this.currency = currency
    }

    fun setAdRevenueNetwork(network: String?) { this.network = network }

    fun setAdRevenueUnit(unit: String?) { this.unit = unit }

    fun setAdRevenuePlacement(placement: String?) { this.placement = placement }
}
