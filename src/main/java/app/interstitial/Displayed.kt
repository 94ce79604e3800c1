package app.interstitial

/** The ad is on screen. */
object Displayed : InterstitialState("DISPLAYED")
