/*
 * Sealed choice of onboarding paywall: either a single placement, or a main placement plus a
 * discount placement, each with an optional custom dialog.
 */
package com.github.selnodex.data

import androidx.annotation.Keep
import com.github.selnodex.ProductPaywallDialog

@Keep
sealed class OnboardingPaywallConfiguration {
    @Keep
    data class DefaultPaywall(
        val placementId: String,
        val customDialog: ProductPaywallDialog? = null,
    ) : OnboardingPaywallConfiguration()

    /**
     * Both placement ids must be given; either dialog may stay null.
     */
    @Keep
    data class DiscountPaywall(
        val placementId: String,
        val customDialog: ProductPaywallDialog? = null,
        val discountPlacementId: String,
        val discountDialog: ProductPaywallDialog? = null,
    ) : OnboardingPaywallConfiguration()
}
