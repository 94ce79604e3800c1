package app.interstitial

/** The user closed the ad. */
object InterstitialDismissed : InterstitialState("DISMISSED")
