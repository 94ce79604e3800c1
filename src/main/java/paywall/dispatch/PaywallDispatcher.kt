package paywall.dispatch

import runtime.KotlinUnit
import runtime.NoWhenBranchException
import lambdas.TriFunction
import lambdas.ValueCallback
import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.github.selnodex.data.SelnodexViewConfig
import com.github.selnodex.data.OnboardingPaywallConfiguration
import com.github.selnodex.SelnodexDialogAction
import com.github.selnodex.ClickGuard
import mt.driving.satelliteview.maps.databinding.ItemCountryOptionBinding
import mt.driving.satelliteview.maps.ui.activities.MainActivity
import mt.driving.satelliteview.maps.ui.activities.MainActivityHandler
import mt.driving.satelliteview.maps.ui.dialogs.CountrySelectDialog
import placements.PaywallPlacement
import placements.OnboardingPlacement
import placements.SplashPlacement
import placements.DialogDismissed
import entrypoints.PaywallEntryPoint
import handlers.PaywallDialogLambda
import logutil.AppLog
import threading.UiThread
import dialogs.ShowDialogTask

/** Three-argument callback; [action] selects which handler runs on [invoke]. */
class PaywallDispatcher : TriFunction<Any?, Any?, Any?, Any?> {

    val action: Int
    val target: Any

    constructor(controller: SessionController, continuation: SessionContinuation) {
        action = 0
        target = controller
    }

    constructor(target: Any, action: Int) {
        this.action = action
        this.target = target
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (action) {
            0 -> {
                val controller = target as SessionController
                SessionController.stateUpdater.set(controller, null)
                controller.release(null)
                return KotlinUnit.INSTANCE
            }
            1 -> {
                val listener = target as TestStartActionListener
                listener.release()
                return KotlinUnit.INSTANCE
            }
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
                        throw NoWhenBranchException()
                    }
                }
                val onboardingPaywallConfiguration = selnodexViewConfig.onboardingPaywallConfiguration

                if (onboardingPaywallConfiguration is OnboardingPaywallConfiguration.DiscountPaywall) {
                    val placementId = onboardingPaywallConfiguration.placementId
                    val customDialog = onboardingPaywallConfiguration.customDialog
                    val dialogLambda = PaywallDialogLambda(8, onboardingPaywallConfiguration, onDismiss)
                    val selnodexDialogAction = SelnodexDialogAction(1, dialogLambda)
                    // A show within 600 ms of the last click is dropped and reported as dismissed
                    if (System.currentTimeMillis() - ClickGuard.lastClickTime < 600L) {
                        AppLog.log("ADH_SelnodexDialog", "Dialog show blocked due to click delay protection")
                        selnodexDialogAction.invoke(DialogDismissed)
                    } else {
                        UiThread.run(ShowDialogTask(selnodexDialogAction, placementId, customDialog, placement, 1))
                    }
                } else {
                    if (onboardingPaywallConfiguration !is OnboardingPaywallConfiguration.DefaultPaywall) {
                        throw NoWhenBranchException()
                    }
                    Handler(Looper.getMainLooper()).postDelayed(
                        com.applovin.impl.sdk.network.f_2(onboardingPaywallConfiguration, 5, placement, onDismiss),
                        200L
                    )
                }
                return KotlinUnit.INSTANCE
            }
            3 -> {
                @Suppress("UNCHECKED_CAST")
                val callback = target as ValueCallback<Any?>
                callback.invoke(p1)
                return KotlinUnit.INSTANCE
            }
            4 -> {
                return MainActivityHandler.showRateOrLockedAd(
                    target as MainActivity,
                    p1 as Activity?,
                    p2 as String?,
                    p3 as ValueCallback<*>?
                )
            }
            else -> {
                return CountrySelectDialog.bindCountryItem(
                    target as CountrySelectDialog,
                    p1 as ItemCountryOptionBinding,
                    p2 as String,
                    p3 as Int
                )
            }
        }
    }
    
}
