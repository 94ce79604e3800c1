package adconfig

import premium.PremiumState

/** The splash skips the ad and consent start-up for subscribers. */
object AdInitGate {
    @JvmStatic
    fun shouldSkip(): Boolean = PremiumState.isPremium()
}
