/*
 * Ad revenue record that also carries a CPM value.
 */
package com.github.cyvirel.utils.adjust

import adsource.AdSourceType
import androidx.annotation.Keep

@Keep
data class CPMData(
    val sourceType: AdSourceType,
    var revenue: Double?,
    var cpm: Double?,
    val networkName: String?,
    val unitId: String?,
    val placement: String?
) {
    /**
     * Drops cpm and copies the other five fields into an AdRevenueData in the same order.
     */
    fun toAdRevenueData(): AdRevenueData =
        AdRevenueData(sourceType, revenue, networkName, unitId, placement)
}
