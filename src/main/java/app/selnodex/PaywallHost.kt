package app.selnodex

import events.PaywallPlacement

/** The paywall placement of the main screen: the toolbar's pro button opens the paywall from here. */
object PaywallHost {
    @JvmField
    val current = PaywallPlacement("toolbar")
}
