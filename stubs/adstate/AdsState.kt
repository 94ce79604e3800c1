// Stand-in for the ad helper's ad-free switch: a subscribed user sees no ads.
package adstate

import premium.PremiumState

object AdsState {
    @JvmStatic
    fun isAdFree(): Boolean = PremiumState.isPremium()
}
