/*
 * Adapts Selnodex UI listener callbacks into the app's ResultValue events and passes each one to
 * eventHandler. The close action is the only action mapped; other actions do nothing here.
 * Successful purchases and restores also sync the profile through SelnodexManager. A successful
 * purchase that carries a purchase record is also sent to the purchase tracker under prinerelTag.
 */
package com.github.selnodex

import events.PaywallDismissResult
import events.PaywallErrorResult
import events.PaywallShownResult
import events.PurchaseStartedResult
import events.PurchaseSuccessResult
import events.RestoreFailedResult
import events.RestoreStartedResult
import events.RestoreSuccessResult
import events.ResultValue

import android.app.Activity
import android.content.Context

import com.selnodex.errors.SelnodexError
import com.selnodex.models.SelnodexPaywallProduct
import com.selnodex.models.SelnodexProfile
import com.selnodex.models.SelnodexPurchaseResult
import com.selnodex.ui.SelnodexUI
import com.selnodex.ui.listeners.SelnodexUiDefaultEventListener

/**
 * prinerelTag is passed unchanged to trackPurchase, and the value eventHandler returns is ignored.
 */
class PaywallEventListener(
    private val prinerelTag: String,
    private val eventHandler: (ResultValue) -> Any?,
) : SelnodexUiDefaultEventListener() {
    override fun onActionPerformed(action: SelnodexUI.Action, context: Context) {
        when (action) {
            SelnodexUI.Action.Close -> eventHandler.invoke(PaywallDismissResult)
            else -> Unit
        }
    }

    /**
     * The Boolean is this listener's answer to the SDK for the failure. After the error is
     * reported as a PaywallErrorResult, false is returned for every error.
     */
    override fun onLoadingProductsFailure(error: SelnodexError, context: Context): Boolean {
        eventHandler.invoke(PaywallErrorResult(error))
        return false
    }

    override fun onPaywallShown(context: Context) {
        eventHandler.invoke(PaywallShownResult)
    }

    /**
     * Purchase, loading and rendering failures all map to the same PaywallErrorResult type, so a
     * handler cannot tell them apart by type.
     */
    override fun onPurchaseFailure(error: SelnodexError, product: SelnodexPaywallProduct, context: Context) {
        eventHandler.invoke(PaywallErrorResult(error))
    }

    override fun onPurchaseFinished(purchaseResult: SelnodexPurchaseResult, product: SelnodexPaywallProduct, context: Context) {
        when (purchaseResult) {
            // Pending and user-cancelled results emit nothing.
            SelnodexPurchaseResult.Pending -> Unit
            is SelnodexPurchaseResult.Success -> {
                // The success event is emitted before the profile sync and tracking, so a handler
                // that dismisses runs first.
                eventHandler.invoke(PurchaseSuccessResult)
                SelnodexManager.syncProfileDefault(purchaseResult.profile)
                // Tracking runs only when the result carries a purchase. The context is cast to
                // Activity, so it must be one.
                purchaseResult.purchase?.let { purchase ->
                    SelnodexManager.trackPurchase(context as Activity, purchase, product, prinerelTag)
                }
            }
            SelnodexPurchaseResult.UserCanceled -> Unit
        }
    }

    override fun onPurchaseStarted(product: SelnodexPaywallProduct, context: Context) {
        eventHandler.invoke(PurchaseStartedResult)
    }

    override fun onRenderingError(error: SelnodexError, context: Context) {
        eventHandler.invoke(PaywallErrorResult(error))
    }

    /**
     * The SDK error is dropped here; the handler only learns that the restore failed.
     */
    override fun onRestoreFailure(error: SelnodexError, context: Context) {
        eventHandler.invoke(RestoreFailedResult)
    }

    override fun onRestoreStarted(context: Context) {
        eventHandler.invoke(RestoreStartedResult)
    }

    override fun onRestoreSuccess(profile: SelnodexProfile, context: Context) {
        // Unlike a purchase, a successful restore syncs the profile but sends nothing to the
        // purchase tracker.
        eventHandler.invoke(RestoreSuccessResult)
        SelnodexManager.syncProfile(profile) { _, _ -> }
    }
}
