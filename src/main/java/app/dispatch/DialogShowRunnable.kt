/*
 * Decides whether a paywall may be shown for a placement, and then shows it. Mode 1 runs the
 * gating path on an Activity: it needs a FragmentActivity, a non-premium user, the paywall_enable
 * remote flag and a usable network. On any failure it passes PaywallDismissResult to the supplied
 * callback. When showing is allowed, it builds a second instance in the other mode to open the
 * paywall fragment, then uses a cached configuration, a fallback task, or a loading dialog that
 * waits for SelnodexManager to deliver a result.
 */
package app.dispatch

import premium.PremiumState
import app.config.RemoteConfig
import android.app.Activity
import android.net.ConnectivityManager
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.selnodex.ui.SelnodexUI
import com.github.selnodex.PaywallDialogHelper
import com.github.selnodex.LoadingPaywallDialog
import com.github.selnodex.SelnodexManager
import com.github.selnodex.PaywallDialogTask
import com.github.selnodex.PaywallFragment
import com.github.selnodex.ProductPaywallDialog
import com.github.selnodex.PaywallResultHandler
import java.lang.ref.WeakReference
import kotlin.jvm.internal.Ref
import logutil.AppLog
import progress.ProgressCancelCallback
import events.PaywallPlacement
import events.PaywallDismissResult

/**
 * The fields are untyped so one class serves both modes, as the casts in invoke show. Mode 1
 * expects (callback, placement id, ProductPaywallDialog, PaywallPlacement). Any other mode expects
 * (placement id, PaywallPlacement, callback, FragmentActivity).
 */
class DialogShowRunnable(
    val activity: Any?,
    val entryPoint: Any?,
    val callback: Any?,
    val listener: Any?,
    val mode: Int,
) : (Any?) -> Unit {
    override fun invoke(obj: Any?) {
        when (mode) {
            1 -> {
                val originalFactory = activity as ((Any?) -> Unit)?
                val placementId = entryPoint as String
                val listener2 = callback as ProductPaywallDialog?
                val eventListener = listener as PaywallPlacement
                val fragmentActivity = obj as Activity
                val cmActivity = fragmentActivity as? FragmentActivity
                val innerEntryPoint = PaywallDismissResult
                // Every early exit below invokes the original callback with PaywallDismissResult,
                // so the caller still hears back when no paywall is shown.
                if (cmActivity == null) {
                    AppLog.error("ADH_SelnodexDialog", "Activity is not a FragmentActivity")
                    originalFactory?.invoke(innerEntryPoint)
                } else {
                    val isPremium = PremiumState.isPremium()
                    // RemoteConfig is created on first need. Premium users skip this because the
                    // next check short-circuits on isPremium before it reads the instance.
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
                        // The network counts as usable only when an active network exists, reports
                        // capabilities, has at least one of four transport types and has
                        // capability 16. A null capabilities object yields false through the ==
                        // true comparison.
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
                            app.util.ToastHelper.show(
                                cmActivity,
                                "Internet is not available, cannot show paywall"
                            )
                            originalFactory?.invoke(innerEntryPoint)
                        } else {
                            // The argument order here matches what the non-1 branch casts:
                            // placement id, PaywallPlacement, callback, FragmentActivity.
                            val paywallShownCallback =
                                DialogShowRunnable(placementId, eventListener, originalFactory, cmActivity, 2)
                            val attemptShowFallback =
                                PaywallDialogTask(listener2, placementId, eventListener, originalFactory, cmActivity)
                            // The cache holds weak references. A live configuration shows the
                            // paywall at once. A key whose reference has been cleared runs the
                            // fallback task, but only if a ProductPaywallDialog was given.
                            val reference = SelnodexManager.placementCache[placementId] as WeakReference<*>?
                            val cached = reference?.get() as SelnodexUI.LocalizedViewConfiguration?
                            if (cached != null) {
                                paywallShownCallback.invoke(cached)
                            } else if (SelnodexManager.placementCache.containsKey(placementId) && listener2 != null) {
                                attemptShowFallback.invoke()
                            } else {
                                // The same BooleanRef goes to the loading dialog's cancel callback
                                // and to the result handler, so both read and write one flag. The
                                // handler also receives the dialog and is registered with
                                // SelnodexManager under this placement id.
                                val resultStore = Ref.BooleanRef()
                                val progressDialog = LoadingPaywallDialog(
                                    ProgressCancelCallback(9, resultStore, originalFactory)
                                )
                                PaywallDialogHelper.showDialogFragment(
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
                                SelnodexManager.register(placementId, resultHandler)
                            }
                        }
                    }
                }
                return
            }

            else -> {
                val placementId = activity as String
                val eventListener = entryPoint as PaywallPlacement
                val onRootViewAvailable = callback as ((Any?) -> Unit)?
                val cmActivity = listener as FragmentActivity
                // The cast requires obj to be a LocalizedViewConfiguration and throws otherwise;
                // the fragment gets its placement from the arg_placement_id argument.
                obj as SelnodexUI.LocalizedViewConfiguration
                val paywallFragment = PaywallFragment()
                val arguments = Bundle()
                arguments.putString("arg_placement_id", placementId)
                paywallFragment.arguments = arguments
                paywallFragment.paywallEntryPoint = eventListener
                paywallFragment.onEventEmitted = onRootViewAvailable
                // This uses the paywall_dialog tag, which is distinct from the
                // paywall_progress_dialog tag used for the loading dialog in mode 1.
                PaywallDialogHelper.showDialogFragment(cmActivity, paywallFragment, "paywall_dialog")
                return
            }
        }
    }
}
