package com.github.selnodex

import app.selnodex.PaywallResult

/** Loads a placement's paywall products (cached by SelnodexManager) and hands them on as a [PaywallResult]. */
object PaywallLoader {
    @JvmStatic
    fun load(placementId: String, callback: (Any?) -> Any?) {
        SelnodexManager.loadProducts(placementId) { products -> callback.invoke(PaywallResult(placementId, products)) }
    }
}
