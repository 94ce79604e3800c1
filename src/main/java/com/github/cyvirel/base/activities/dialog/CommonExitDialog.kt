/*
 * Shows an exit confirmation dialog built on CommonDialog, and ends the app when the user
 * confirms, sometimes after an interstitial. onCreate logs a view event, closes the app at once
 * when the remote flag turns the dialog off, then fills texts and wires the two buttons. The click
 * handlers choose between dismiss and exit according to isReverseButton. exit() ends the process
 * straight away for premium users, when the remote flag is off, or when ActivityActionHelper holds
 * no interstitial. Otherwise it asks the interstitial to show and finishes the app from
 * onExitStateChanged once the ad is over.
 */
package com.github.cyvirel.base.activities.dialog

import ads.ActivityActionHelper
import app.interstitial.InterstitialDismissed as DismissedState
import app.interstitial.ErrorOccurred
import app.interstitial.InterstitialState
import app.interstitial.Show
import app.interstitial.ShowingState
import app.interstitial.SkippingByFrequencyState
import G2.LifecycleHook
import app.config.RemoteConfig
import R9.ExitCallbackHolder
import androidx.viewbinding.ViewBinding
import app.analytics.debug.Analytics
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.annotation.Keep
import androidx.lifecycle.LifecycleOwner
import premium.PremiumState as PremiumStatus
import com.facebook.appevents.i_2
import com.github.cyvirel.core.interstitial.CommonBaseInters
import org.osmdroid.tileprovider.modules.d_2
import ads.AdInterstitial
import kotlin.system.exitProcess

/**
 * Exit confirmation dialog. Confirming the exit may show an interstitial
 * before the app is closed.
 *
 * [config] sets the texts of the title, subtitle and buttons found by their ids.
 * [isReverseButton] swaps the meaning of the left and right buttons.
 */
@Keep
class CommonExitDialog<VB : ViewBinding>(
    private val activity: Activity,
    private val bindingFactory: (LayoutInflater) -> VB,
    private val onBind: (VB, Dialog) -> Unit = { _, _ -> },
    private val config: ExitDialogConfig? = null,
    private val isReverseButton: Boolean = false,
    private val exitDialogIntersConfig: ExitDialogIntersConfig? = null
) : CommonDialog<VB>(activity, bindingFactory, onBind) {

    // Keys read with RemoteConfig.getBoolean, each with its own default at the call site.
    companion object {
        /**
         * Read in exit() with default false, so the interstitial on exit stays off unless remote
         * config turns it on.
         */
        const val SHOW_EXIT_AFTER_INTERS_ENABLED = "show_exit_after_inters_enabled"
        /**
         * Read in onCreate with default true; false skips the dialog entirely and ends the app.
         */
        const val SHOW_EXIT_DIALOG = "show_exit_dialog"
    }

    // The observer is added only when the activity is a LifecycleOwner; other activities get none.
    init {
        if (activity is LifecycleOwner) {
            activity.lifecycle.addObserver(LifecycleHook(this, 1))
        }
    }

    override val isHideSystemBars: Boolean get() = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        Analytics.logEvent(context, "exit_dialog_seen")
        // The singleton is created lazily here and again in exit(), so the !! on the next line
        // cannot hit null.
        if (RemoteConfig.instance == null) {
            RemoteConfig.instance = RemoteConfig(2)
        }
        // finishApp ends the process; the return keeps the rest of onCreate from configuring
        // views.
        if (!RemoteConfig.instance!!.getBoolean(SHOW_EXIT_DIALOG, true)) {
            finishApp()
            return
        }

        // Config views
        config?.let {
            // Each view is optional: a null id, or an id not found under the binding root, leaves
            // that view untouched.
            it.titleRes?.let { titleRes ->
                binding.root.findViewById<TextView>(titleRes)?.apply {
                    text = it.titleText
                }
            }

            it.subtitleRes?.let { subtitleRes ->
                binding.root.findViewById<TextView>(subtitleRes)?.apply {
                    text = it.subtitleText
                }
            }

            it.leftButtonRes?.let { leftButtonRes ->
                binding.root.findViewById<Button>(leftButtonRes)?.apply {
                    // The click tag follows the action, so the left button is "exit_dialog_no"
                    // normally and "exit_dialog_yes" when isReverseButton is true.
                    d_2.u(
                        this@apply,
                        View.OnClickListener { onLeftButtonClick() },
                        "exit_dialog_${if (isReverseButton) {
                            "yes"
                        } else {
                            "no"
                        }}"
                    )
                }?.apply {
                    // This second apply runs only when findViewById returned a button, because of
                    // the ?. before it.
                    text = it.leftButtonText
                }
            }

            it.rightButtonRes?.let { rightButtonRes ->
                binding.root.findViewById<Button>(rightButtonRes)?.apply {
                    // Mirrors the left button: the right button is tagged "exit_dialog_yes" unless
                    // isReverseButton is true.
                    d_2.u(
                        this@apply,
                        View.OnClickListener { onRightButtonClick() },
                        "exit_dialog_${if (!isReverseButton) {
                            "yes"
                        } else {
                            "no"
                        }}"
                    )
                }?.apply {
                    text = it.rightButtonText
                }
            }
        }
    }

    // Normally the right button confirms exit; with isReverseButton true it only closes the
    // dialog.
    private fun onRightButtonClick() {
        if (isReverseButton) {
            dismiss()
        } else {
            exit()
        }
    }

    private fun onLeftButtonClick() {
        if (isReverseButton) {
            exit()
        } else {
            dismiss()
        }
    }

    private fun exit() {
        if (PremiumStatus.isPremium()) {
            finishApp()
        } else {
            if (RemoteConfig.instance == null) {
                RemoteConfig.instance = RemoteConfig(2)
            }
            if (!RemoteConfig.instance!!.getBoolean(SHOW_EXIT_AFTER_INTERS_ENABLED, false)) {
                finishApp()
                return
            }
            val inters: CommonBaseInters? = ActivityActionHelper.inters
            if (inters != null) {
                val onStateChanged: (InterstitialState) -> Unit = { state -> onExitStateChanged(state) }
                i_2.a = true
                // The result comes back through onStateChanged, and the dialog stays open until
                // ShowingState arrives.
                inters.changeState(Show(), onStateChanged)
            } else {
                finishApp()
            }
        }
    }

    // A showing ad closes the dialog. A dismissed ad, an error or a frequency skip all end the
    // app, either directly or through intersAfterActivity. Any other state is ignored.
    private fun onExitStateChanged(state: InterstitialState) {
        when (state) {
            is ShowingState -> {
                dismiss()
            }
            is DismissedState, is ErrorOccurred, is SkippingByFrequencyState -> {
                val intersActivity: AdInterstitial? = exitDialogIntersConfig?.intersAfterActivity
                if (intersActivity == null) {
                    finishApp()
                } else {
                    // Starts intersAfterActivity's class in a fresh task that clears the current
                    // one, then finishes the host activity.
                    Intent(activity, intersActivity.javaClass).apply {
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    }.also { activity.startActivity(it) }
                    activity.finish()
                    // The app is closed only if the intersActivity instance is neither finishing
                    // nor destroyed.
                    val callback = {
                        if (!intersActivity.isFinishing && !intersActivity.isDestroyed) {
                            Analytics.logEvent(context, "exit_waiting_dialog_closed")
                            finishApp(intersActivity)
                        }
                    }

                    // Run callback after 3 seconds
                    Handler(Looper.getMainLooper()).postDelayed({ callback() }, 3_000)

                    // The same callback is also stored in ExitCallbackHolder, so it can be run
                    // from outside this dialog as well as by the delayed post.
                    ExitCallbackHolder.pendingCallback = {
                        callback()
                    }
                }
            }
            else -> Unit
        }
    }

    // finishAndRemoveTask also drops the task from recents, and exitProcess(0) then ends the
    // process. The activity defaults to the host, and nothing after the call runs.
    private fun finishApp(activity: Activity = this.activity) {
        activity.finishAndRemoveTask()
        exitProcess(0)
    }
}
