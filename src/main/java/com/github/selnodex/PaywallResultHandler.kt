package com.github.selnodex

import android.os.Handler
import android.os.Looper
import app.dispatch.DialogShowRunnable
import app.functions.ValueCallback
import app.paywall.PaywallDismissResult
import app.paywall.PaywallResult
import app.paywall.ShowDialogResult
import app.paywall.ViewConfigResult
import com.airbnb.lottie.j_2
import kotlin.jvm.internal.Ref

class PaywallResultHandler(
    val handledFlag: Ref.BooleanRef,
    val onConfigured: DialogShowRunnable,
    val dialog: ProductPaywallDialog?,
    val showAction: PaywallDialogTask,
    val onEventEmitted: ValueCallback?,
    val fragment: LoadingPaywallDialog
) : ValueCallback {

    override fun invoke(result: Any?) {
        val paywallResult = result as PaywallResult
        handledFlag.element = true
        when {
            paywallResult is ViewConfigResult -> {
                val configuration = paywallResult.configuration
                onConfigured.invoke(configuration)
            }

            paywallResult is ShowDialogResult && dialog != null -> {
                showAction.invoke()
            }

            else -> onEventEmitted?.invoke(PaywallDismissResult.DISMISSED)
        }
        Handler(Looper.getMainLooper()).postDelayed(j_2(fragment, 15), 300L)
    }
}
