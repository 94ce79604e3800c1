/*
 * Handles a paywall load result. It first sets the shared handledFlag, then chooses one of three
 * outcomes: a SelnodexUiScreen passes its view configuration to onConfigured, a CustomProductList
 * with a non-null dialog runs showAction, and any other result sends PaywallDismissResult to
 * onEventEmitted. After every branch, a runnable built with the loading fragment is posted to the
 * main thread with a 300 ms delay.
 */
package com.github.selnodex

import android.os.Handler
import android.os.Looper
import app.dispatch.DialogShowRunnable
import app.selnodex.CustomProductList
import app.selnodex.PaywallResult
import app.selnodex.SelnodexUiScreen
import events.PaywallDismissResult
import com.airbnb.lottie.j_2
import kotlin.jvm.internal.Ref

class PaywallResultHandler(
    val handledFlag: Ref.BooleanRef,
    val onConfigured: DialogShowRunnable,
    val dialog: ProductPaywallDialog?,
    val showAction: PaywallDialogTask,
    val onEventEmitted: ((Any?) -> Unit)?,
    val fragment: LoadingPaywallDialog
) : (Any?) -> Unit {

    override fun invoke(result: Any?) {
        // A null or non-PaywallResult argument makes this cast throw before the flag is set.
        val paywallResult = result as PaywallResult
        // The flag is set before branching, so the holder of the shared BooleanRef sees that a
        // result arrived even if a branch throws.
        handledFlag.element = true
        when {
            paywallResult is SelnodexUiScreen -> {
                val configuration = paywallResult.viewConfiguration
                onConfigured.invoke(configuration)
            }

            // A CustomProductList with a null dialog falls through to the dismiss branch.
            paywallResult is CustomProductList && dialog != null -> {
                showAction.invoke()
            }

            else -> onEventEmitted?.invoke(PaywallDismissResult)
        }
        // Posting to the main looper runs the runnable on the UI thread whatever thread delivered
        // the result.
        Handler(Looper.getMainLooper()).postDelayed(j_2(fragment, 15), 300L)
    }
}
