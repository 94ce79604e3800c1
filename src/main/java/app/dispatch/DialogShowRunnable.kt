package app.dispatch

import base.KotlinUnit
import billing.PremiumStatus
import app.config.RemoteConfig
import android.app.Activity
import android.net.ConnectivityManager
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.selnodex.ui.SelnodexUI
import com.github.selnodex.CustomPaywallDialog
import com.github.selnodex.LoadingPaywallDialog
import com.github.selnodex.PaywallCache
import com.github.selnodex.PaywallDialogTask
import com.github.selnodex.PaywallFragment
import com.github.selnodex.PaywallOptions
import com.github.selnodex.PaywallResultHandler
import java.lang.ref.WeakReference
import kotlin.collections.x_2
import kotlin.jvm.internal.y_2
import logutil.AppLog
import nav.BackStackEntry
import nav.Destination
import progress.ProgressCancelCallback
import app.selnodex.PaywallEntryPoint
import app.selnodex.PaywallUnavailable
import callback.ValueCallback

class DialogShowRunnable(
    val activity: Any?,
    val entryPoint: Any?,
    val callback: Any?,
    val listener: Any?,
    val mode: Int,
) : ValueCallback {
    override fun invoke(obj: Any?): Any {
        when (mode) {
            0 -> {
                val redetermineStart = activity as y_2
                val wrapperFactory = entryPoint as NavigationController
                val innerFactory = callback as Destination
                val args = listener as Bundle?
                val startDestEntry = obj as BackStackEntry
                redetermineStart.element = true
                wrapperFactory.addBackStackEntry(innerFactory, args, startDestEntry, x_2.INSTANCE)
                return KotlinUnit.INSTANCE
            }

            1 -> {
                val originalFactory = activity as ValueCallback?
                val placementId = entryPoint as String
                val listener2 = callback as PaywallOptions?
                val eventListener = listener as PaywallEntryPoint?
                val fragmentActivity = obj as Activity
                val cmActivity = fragmentActivity as? FragmentActivity
                val innerEntryPoint = PaywallUnavailable.instance
                if (cmActivity == null) {
                    AppLog.error("ADH_SelnodexDialog", "Activity is not a FragmentActivity")
                    originalFactory?.invoke(innerEntryPoint)
                } else {
                    val isPremium = PremiumStatus.isPremium()
                    if (!isPremium && RemoteConfig.instance == null) {
                        RemoteConfig.instance = RemoteConfig(2)
                    }
                    if (isPremium || !RemoteConfig.instance!!.getBoolean("paywall_enable", false)) {
                        AppLog.error("ADH_SelnodexDialog", "Paywall is not enabled, cannot show")
                        originalFactory?.invoke(innerEntryPoint)
                    } else {
                        val connectivityManager =
                            cmActivity.getSystemService("connectivity") as ConnectivityManager
                        val network = connectivityManager.activeNetwork
                        val ok =
                            network != null && connectivityManager.getNetworkCapabilities(
                                network
                            )?.let { caps ->
                                val transport =
                                    caps.hasTransport(1) || caps.hasTransport(0) || caps.hasTransport(
                                        3
                                    ) || caps.hasTransport(
                                        4
                                    )
                                transport && caps.hasCapability(16)
                            } == true
                        if (!ok) {
                            org.osmdroid.tileprovider.modules.e_2.q(
                                cmActivity,
                                "Internet is not available, cannot show paywall"
                            )
                            originalFactory?.invoke(innerEntryPoint)
                        } else {
                            val paywallShownCallback =
                                DialogShowRunnable(placementId, eventListener, originalFactory, cmActivity, 2)
                            val attemptShowFallback =
                                PaywallDialogTask(listener2, placementId, eventListener, originalFactory, cmActivity)
                            val reference = PaywallCache.configurations[placementId] as WeakReference<*>?
                            val cached = reference?.get() as SelnodexUI.LocalizedViewConfiguration?
                            if (cached != null) {
                                paywallShownCallback.invoke(cached)
                            } else if (PaywallCache.configurations.containsKey(placementId) && listener2 != null) {
                                attemptShowFallback.invoke()
                            } else {
                                val resultStore = y_2()
                                val progressDialog = LoadingPaywallDialog(
                                    ProgressCancelCallback(9, resultStore, originalFactory)
                                )
                                CustomPaywallDialog.show(
                                    cmActivity,
                                    progressDialog,
                                    "paywall_progress_dialog"
                                )
                                val resultHandler = PaywallResultHandler(
                                    resultStore,
                                    paywallShownCallback,
                                    listener2,
                                    attemptShowFallback,
                                    originalFactory,
                                    progressDialog
                                )
                                PaywallCache.register(placementId, resultHandler)
                            }
                        }
                    }
                }
                return KotlinUnit.INSTANCE
            }

            else -> {
                val placementId = activity as String
                val eventListener = entryPoint as PaywallEntryPoint?
                val onRootViewAvailable = callback as ValueCallback?
                val cmActivity = listener as FragmentActivity?
                obj as SelnodexUI.LocalizedViewConfiguration
                val paywallFragment = PaywallFragment()
                val arguments = Bundle()
                arguments.putString("arg_placement_id", placementId)
                paywallFragment.arguments = arguments
                paywallFragment.setPaywallEntryPoint(eventListener)
                paywallFragment.setOnEventEmitted(onRootViewAvailable)
                CustomPaywallDialog.show(cmActivity, paywallFragment, "paywall_dialog")
                return KotlinUnit.INSTANCE
            }
        }
    }
}
