package androidx.work.impl.utils

import app.dispatch.DialogShowRunnable
import app.lifecycle.ConsentUiHelper
import com.github.selnodex.SelnodexDialogAction
import com.github.selnodex.data.OnboardingPaywallConfiguration
import events.PaywallPlacement

/**
 * The app's delayed action (not WorkManager's): kind 18 shows the onboarding's discount paywall
 * ([target]) on the current activity once the first one is gone; [onDismiss] runs once it is gone too.
 */
class c_2(val kind: Int, val target: Any?, val onDismiss: Any?) : Runnable {
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        val config = target as OnboardingPaywallConfiguration.DiscountPaywall
        val onEvent = SelnodexDialogAction(1, onDismiss as () -> Any?)
        ConsentUiHelper.runWhenActive(
            DialogShowRunnable(onEvent, config.discountPlacementId, config.discountDialog, PaywallPlacement.NO_PLACEMENT, 1)
        )
    }
}
