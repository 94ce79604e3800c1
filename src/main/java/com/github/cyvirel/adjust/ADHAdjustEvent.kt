/*
 * Holds one Adjust event's id, revenue, currency and optional order id.
 */
package com.github.cyvirel.adjust

import androidx.annotation.Keep

@Keep
data class ADHAdjustEvent(
    val eventId: String,
    val currency: String = "USD",
    val revenue: Double,
    val orderId: String? = null
)
