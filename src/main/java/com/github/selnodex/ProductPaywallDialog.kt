/*
 * Paywall dialog for a placement whose products the app's own UI shows. It keeps placementId
 * across recreation through saved state, and in onCreate it reads that placement's products from
 * SelnodexManager's cache. purchase and restore call the Selnodex SDK directly and report progress
 * through onEvent. Successful results sync the profile, and purchases are also sent to the
 * purchase tracker.
 */
package com.github.selnodex

import events.PaywallErrorResult
import events.PurchaseStartedResult
import events.RestoreFailedResult
import events.RestoreStartedResult

import android.os.Bundle

import com.selnodex.Selnodex
import com.selnodex.models.SelnodexPaywallProduct
import com.selnodex.models.SelnodexPurchaseResult
import com.selnodex.utils.SelnodexResult

open class ProductPaywallDialog : PaywallDialog() {
    /**
     * Stays empty unless onCreate finds cached products for the placement.
     */
    var products: List<SelnodexPaywallProduct> = listOf()
    var placementId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A value set by the caller wins; when the field is null, the one from saved state is
        // used.
        if (placementId == null) {
            placementId = savedInstanceState?.getString(KEY_PLACEMENT_ID)
        }
        placementId?.let {
            this.products = SelnodexManager.getProductsForPlacement(it)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(KEY_PLACEMENT_ID, placementId)
    }

    private companion object {
        const val KEY_PLACEMENT_ID = "placementId"
    }

    fun purchase(product: SelnodexPaywallProduct) {
        // The started event is emitted even when the fragment is no longer attached and the
        // purchase never begins.
        onEvent(PurchaseStartedResult)
        if(isAdded.not()){
            return
        }
        val fragmentActivity = requireActivity()
        Selnodex.makePurchase(fragmentActivity, product) { result ->
            when (result) {
                is SelnodexResult.Error -> onEvent(PaywallErrorResult(result.error))
                is SelnodexResult.Success -> {
                    val purchaseResult = result.value
                    // Only a Success result syncs and tracks. This path emits no
                    // PurchaseSuccessResult, and an SDK error becomes a PaywallErrorResult.
                    if (purchaseResult is SelnodexPurchaseResult.Success) {
                        SelnodexManager.syncProfileDefault(purchaseResult.profile)
                        purchaseResult.purchase?.let { purchase ->
                            SelnodexManager.trackPurchase(fragmentActivity, purchase, product, paywallEntryPoint.name)
                        }
                    }
                }
            }
        }
    }

    fun restore() {
        onEvent(RestoreStartedResult)
        if(isAdded.not()){
            return
        }
        // A successful restore only syncs the profile; no RestoreSuccessResult is emitted here.
        Selnodex.restorePurchases { result ->
            when (result) {
                is SelnodexResult.Error -> onEvent(RestoreFailedResult)
                is SelnodexResult.Success -> SelnodexManager.syncProfileDefault(result.value)
            }
        }
    }
}
