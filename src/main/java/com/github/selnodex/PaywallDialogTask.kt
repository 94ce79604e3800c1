/*
 * Packs everything needed to show a ProductPaywallDialog into an invokable task: the placement id,
 * entry point and event callback are copied onto the dialog, which is then shown through
 * PaywallDialogHelper under the tag "paywall_dialog". Arguments are stored in untyped fields and
 * selected by mode. The public constructor always sets mode 0, and invoke handles only that mode.
 */
package com.github.selnodex

import androidx.fragment.app.FragmentActivity
import events.PaywallPlacement
import kotlin.jvm.functions.Function0

class PaywallDialogTask private constructor(
    private val mode: Int,
    private val target: Any?,
    private val placementId: String?,
    private val arg1: Any?,
    private val arg2: Any?,
    private val arg3: Any?
) : Function0<Unit> {

    // Mode 0: show product paywall
    constructor(customDialog: ProductPaywallDialog?, placementId: String?, paywallEntryPoint: PaywallPlacement, onEventEmitted: ((Any?) -> Unit)?, fragmentManager: FragmentActivity) : this(0, customDialog, placementId, paywallEntryPoint, onEventEmitted, fragmentManager)

    override fun invoke() {
        when (mode) {
            0 -> {
                // These casts restore the types the mode-0 constructor stored; arg3 holds the
                // FragmentActivity.
                val customDialog = target as ProductPaywallDialog?
                val paywallEntryPoint = arg1 as PaywallPlacement
                val onEventEmitted = arg2 as ((Any?) -> Unit)?
                val fragmentManager = arg3 as FragmentActivity
                // When the dialog is null, invoke throws and nothing is shown or assigned.
                if (customDialog == null) {
                    throw IllegalArgumentException("customDialog is null!")
                }
                customDialog.placementId = placementId
                customDialog.paywallEntryPoint = paywallEntryPoint
                customDialog.onEventEmitted = onEventEmitted
                // Because the tag is fixed, running a second task while the first dialog is still
                // added is logged and skipped by the helper.
                PaywallDialogHelper.showDialogFragment(
                    fragmentManager,
                    customDialog,
                    "paywall_dialog"
                )
            }
        }
    }
}
