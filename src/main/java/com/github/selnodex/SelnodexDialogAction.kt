package com.github.selnodex

import events.PaywallDismissResult
import events.PurchaseSuccessResult
import events.RestoreSuccessResult

/**
 * A paywall's event listener (kind 1): once the paywall is gone (closed, not shown, or closed by a
 * purchase or restore) the flow goes on with [action].
 */
class SelnodexDialogAction(val kind: Int, val action: () -> Any?) : (Any?) -> Unit {
    override fun invoke(event: Any?) {
        if (event === PaywallDismissResult || event === PurchaseSuccessResult || event === RestoreSuccessResult) {
            action.invoke()
        }
    }
}
