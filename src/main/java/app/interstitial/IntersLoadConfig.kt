package app.interstitial

/**
 * Configuration for loading interstitials, rewards, and app-open ads.
 *
 * @property idKey The key of the ad unit ID.
 * @property enableKey The key of the (boolean) flag that enables ads.
 * @property disableAdsIf A function that returns `true` if ads should be disabled.
 */
data class IntersLoadConfig(
    val idKey: String,
    val enableKey: String,
    val disableAdsIf: () -> Boolean = { false },
)
