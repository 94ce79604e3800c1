package app.interstitial

/**
 * The analytics event names of one load/show request of an interstitial (Load, Show and the
 * AdEvent* presets), and whether the ad is loaded again after it was shown.
 */
abstract class AdEvents(
    val loadedEvent: String,
    val errorEvent: String,
    val displayedEvent: String,
    val dismissedEvent: String,
    val reload: Boolean,
)
