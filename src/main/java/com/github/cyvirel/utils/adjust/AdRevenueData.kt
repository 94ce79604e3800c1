/*
 * Mutable record of one ad revenue event: source type, amount, network, unit and placement.
 */
package com.github.cyvirel.utils.adjust

import adsource.AdSourceType
import androidx.annotation.Keep

@Keep
data class AdRevenueData(
    val sourceType: AdSourceType,
    var revenue: Double?,
    var networkName: String?,
    var unitId: String?,
    var placement: String?
)
