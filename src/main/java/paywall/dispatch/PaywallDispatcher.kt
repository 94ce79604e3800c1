package paywall.dispatch

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.github.selnodex.data.SelnodexViewConfig
import com.github.selnodex.data.OnboardingPaywallConfiguration
import com.github.selnodex.SelnodexDialogAction
import com.github.selnodex.PaywallDialogHelper
import mt.driving.satelliteview.maps.ui.activities.MainActivity
import mt.driving.satelliteview.maps.ui.activities.MainActivityHandler
import events.PaywallPlacement
import placements.OnboardingPlacement
import placements.SplashPlacement
import events.PaywallDismissResult
import entrypoints.PaywallEntryPoint
import app.callbacks.DiscountPaywallLambda
import app.dispatch.DialogShowRunnable
import app.lifecycle.ConsentUiHelper
import logutil.AppLog

/** Three-argument callback; [action] selects which handler runs on [invoke]. */
class PaywallDispatcher : (Any?, Any?, Any?) -> Any? {

    val action: Int
    val target: Any

    constructor(target: Any, action: Int) {
        this.action = action
        this.target = target
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (action) {
            2 -> {
                val selnodexViewConfig = target as SelnodexViewConfig
                val paywallEntryPoint = p2 as PaywallEntryPoint
                val onDismiss = p3 as Function0<*>

                val placement: PaywallPlacement
                when (paywallEntryPoint) {
                    PaywallEntryPoint.ONBOARDING -> {
                        placement = OnboardingPlacement
                    }
                    PaywallEntryPoint.SPLASH -> {
                        placement = SplashPlacement
                    }
                    else -> {
                        throw NoWhenBranchMatchedException()
                    }
                }
                val onboardingPaywallConfiguration = selnodexViewConfig.onboardingPaywallConfiguration

                if (onboardingPaywallConfiguration is OnboardingPaywallConfiguration.DiscountPaywall) {
                    val placementId = onboardingPaywallConfiguration.placementId
                    val customDialog = onboardingPaywallConfiguration.customDialog
                    val dialogLambda = DiscountPaywallLambda(8, onboardingPaywallConfiguration, onDismiss)
                    val selnodexDialogAction = SelnodexDialogAction(1, dialogLambda)
                    // A show within 600 ms of the last click is dropped and reported as dismissed
                    if (System.currentTimeMillis() - PaywallDialogHelper.lastShownAt < 600L) {
                        AppLog.log("ADH_SelnodexDialog", "Dialog show blocked due to click delay protection")
                        selnodexDialogAction.invoke(PaywallDismissResult)
                    } else {
                        ConsentUiHelper.runWhenActive(DialogShowRunnable(selnodexDialogAction, placementId, customDialog, placement, 1))
                    }
                } else {
                    if (onboardingPaywallConfiguration !is OnboardingPaywallConfiguration.DefaultPaywall) {
                        throw NoWhenBranchMatchedException()
                    }
                    Handler(Looper.getMainLooper()).postDelayed(
                        com.applovin.impl.sdk.network.f_2(onboardingPaywallConfiguration, 5, placement, onDismiss),
                        200L
                    )
                }
                return Unit
            }
            3 -> {
                @Suppress("UNCHECKED_CAST")
                val callback = target as (Any?) -> Any?
                callback.invoke(p1)
                return Unit
            }
            else -> {
                // kind 4
                @Suppress("UNCHECKED_CAST")
                return MainActivityHandler.showRateOrLockedAd(
                    target as MainActivity,
                    p1 as Activity,
                    p2 as String?,
                    p3 as (Boolean) -> Unit
                )
            }
        }
    }
    
}
