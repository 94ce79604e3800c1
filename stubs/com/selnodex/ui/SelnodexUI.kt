// Stand-in for the subscription SDK's paywall UI (com.selnodex.ui.SelnodexUI): a plain view listing the
// paywall's products (tap one to buy it), with a close button; events go to the listener.
package com.selnodex.ui

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.selnodex.Selnodex
import com.selnodex.models.SelnodexPaywallProduct
import com.selnodex.ui.listeners.SelnodexUiEventListener
import com.selnodex.utils.SelnodexResult

object SelnodexUI {

    sealed class Action {
        object Close : Action()
        object SystemBack : Action()
        class OpenUrl(val url: String) : Action()
    }

    /** The paywall's look as configured for a placement (here: its placement and title). */
    class LocalizedViewConfiguration(val placementId: String, val title: String)

    @JvmStatic
    fun getPaywallView(
        activity: Activity,
        viewConfiguration: LocalizedViewConfiguration,
        products: List<SelnodexPaywallProduct>?,
        eventListener: SelnodexUiEventListener,
    ): View {
        val layout = LinearLayout(activity).apply { orientation = LinearLayout.VERTICAL }
        layout.addView(TextView(activity).apply { text = viewConfiguration.title })
        for (product in products.orEmpty()) {
            layout.addView(Button(activity).apply {
                text = product.price.localizedString
                setOnClickListener {
                    eventListener.onPurchaseStarted(product, activity)
                    Selnodex.makePurchase(activity, product) { result ->
                        when (result) {
                            is SelnodexResult.Success -> eventListener.onPurchaseFinished(result.value, product, activity)
                            is SelnodexResult.Error -> eventListener.onPurchaseFailure(result.error, product, activity)
                        }
                    }
                }
            })
        }
        layout.addView(Button(activity).apply {
            text = "Close"
            setOnClickListener { eventListener.onActionPerformed(Action.Close, activity) }
        })
        eventListener.onPaywallShown(activity)
        return layout
    }
}
