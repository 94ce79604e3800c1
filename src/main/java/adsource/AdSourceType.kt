package adsource

/** Where a shown ad came from; [adjustKey] is the ad revenue source Adjust knows it by. */
enum class AdSourceType(val adjustKey: String) {
    APPLOVIN_MAX("applovin_max_sdk")
}
