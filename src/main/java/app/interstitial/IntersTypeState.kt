package app.interstitial

import timing.IntersTimer

internal class IntersTypeState(val intersType: AdType) {

    val timer = IntersTimer(intersType)

    /**
     * Last time it was shown
     */
    var lastShownTime: Long = 0L
}
