package app.interstitial

/** The ad has been loaded and can be shown. */
object InterstitialLoaded : InterstitialState("LOADED")
