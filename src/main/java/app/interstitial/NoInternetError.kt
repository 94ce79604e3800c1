package app.interstitial

/** No connection to load the ad over. */
object NoInternetError : SkipReason("no internet connection")
