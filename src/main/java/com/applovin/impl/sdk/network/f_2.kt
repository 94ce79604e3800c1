package com.applovin.impl.sdk.network

import app.dispatch.DialogShowRunnable
import app.lifecycle.ConsentUiHelper
import com.github.selnodex.SelnodexDialogAction
import com.github.selnodex.data.OnboardingPaywallConfiguration

/**
 * The app's delayed action (not AppLovin's): kind 5 shows the onboarding's default paywall
 * ([target], opened from [placement]) on the current activity; [onDismiss] runs once it is gone.
 */
class f_2(val target: Any?, val kind: Int, val placement: Any?, val onDismiss: Any?) : Runnable {
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        val config = target as OnboardingPaywallConfiguration.DefaultPaywall
        val onEvent = SelnodexDialogAction(1, onDismiss as () -> Any?)
        ConsentUiHelper.runWhenActive(DialogShowRunnable(onEvent, config.placementId, config.customDialog, placement, 1))
    }
}
