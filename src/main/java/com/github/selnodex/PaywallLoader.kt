package com.github.selnodex

/** Loads a placement's paywall products (cached by SelnodexManager) and hands on how it went (a PaywallResult). */
object PaywallLoader {
    @JvmStatic
    fun load(placementId: String, callback: (Any?) -> Any?) {
        SelnodexManager.register(placementId, callback)
        SelnodexManager.loadProducts(placementId) { }
    }
}
