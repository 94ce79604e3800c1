package app.interstitial

/**
 * Event for loading an interstitial ad
 *
 * @param eventLoaded Event after the ad has been loaded
 *                          (default: "ad_loaded")
 * @param eventFailed Event after loading failed
 *                          (default: "ad_error")
 * @param eventDisplayed Event after it has been displayed
 *                          (default: "ad_displayed")
 * @param eventDismissed Event after it has been closed
 *                          (default: "ad_dismissed")
 * @param timeoutKey Timeout key
 * @param reloadAfter If it needs to be reloaded when it is closed
 */
data class Load(
    val eventLoaded: String? = null,
    val eventFailed: String? = null,
    val eventDisplayed: String? = null,
    val eventDismissed: String? = null,
    val timeoutKey: String? = null,
    val reloadAfter: Boolean = false,
) : AdEvents(
    eventLoaded ?: "ad_loaded",
    eventFailed ?: "ad_error",
    eventDisplayed ?: "ad_displayed",
    eventDismissed ?: "ad_dismissed",
    reloadAfter
)
