// Stand-in for the Adjust SDK's AdjustEvent.
package com.adjust.sdk

class AdjustEvent(val eventToken: String) {
    @JvmField var revenue: Double? = null
    @JvmField var currency: String? = null
    @JvmField var orderId: String? = null

    fun setRevenue(revenue: Double, currency: String) {
        this.revenue = revenue
        this.currency = currency
    }

    fun setOrderId(orderId: String?) {
        this.orderId = orderId
    }

    override fun toString() = "AdjustEvent(eventToken=$eventToken, revenue=$revenue, currency=$currency, orderId=$orderId)"
}
