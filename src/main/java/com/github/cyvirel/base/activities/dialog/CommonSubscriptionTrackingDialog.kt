/*
 * Shows the user's subscription status in a dialog. onCreate shows the app label, applies optional
 * background and button colours from config, and wires the close button. It then branches once on
 * PremiumStatus.isPremium(). Premium users get thank-you texts and an underlined link to the
 * Google Play subscriptions page. Other users get a continue button that closes the dialog and
 * calls onPaywall. The two setup methods make opposite u_2 calls on the same views.
 */
package com.github.cyvirel.base.activities.dialog

import G2.LifecycleHook
import android.app.Activity
import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.annotation.Keep
import androidx.lifecycle.LifecycleOwner
import premium.PremiumState as PremiumStatus
import app.systemui.ThemeMode
import com.github.cyvirel.base.databinding.CommonSubscriptionTrackingDialogBinding
import com.github.cyvirel.utils.R
import org.osmdroid.tileprovider.modules.d_2
import org.osmdroid.tileprovider.modules.u_2

/**
 * Shows the subscription state: premium members get a link to manage their
 * subscriptions on Google Play, other users are offered the paywall.
 */
@Keep
class CommonSubscriptionTrackingDialog(
    private val activity: Activity,
    private val config: SubscriptionTrackingDialogConfig? = null,
    private val onPaywall: () -> Unit
) : CommonDialog<CommonSubscriptionTrackingDialogBinding>(
    activity,
    CommonSubscriptionTrackingDialogBinding::inflate
) {

    /**
     * The observer is added only when the activity is a LifecycleOwner.
     */
    init {
        if (activity is LifecycleOwner) {
            activity.lifecycle.addObserver(LifecycleHook(this, 2))
        }
    }

    /**
     * Both system bars use dark icons, whatever the app theme.
     */
    override val statusBarIconType get() = ThemeMode.DARK

    override val navigationBarIconType get() = ThemeMode.DARK

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // loadLabel returns the application's label from the package manager, not a string
        // hard-coded here.
        binding.appName.text = activity.applicationInfo.loadLabel(
            activity.packageManager
        ).toString()
        // Each config field is optional; a null config or field keeps the layout's own value.
        config?.backgroundRes?.also {
            binding.dialogContainer.setBackgroundResource(it)
        }
        config?.buttonBackgroundRes?.also {
            binding.buttonContinue.setBackgroundResource(it)
        }
        config?.buttonTextColorRes?.also {
            // getColor with a null theme resolves the colour resource without theme attributes.
            binding.buttonContinue.setTextColor(activity.resources.getColor(it, null))
        }
        d_2.u(binding.closeButton, View.OnClickListener {
            dismiss()
        }, null)

        // Premium state is read only at creation, so a change while the dialog is open is not
        // shown.
        if (PremiumStatus.isPremium()) {
            setupPremiumDialog()
        } else {
            setupNonPremiumDialog()
        }
    }

    /**
     * Uses the opposite u_2 calls to setupPremiumDialog on noPremiumDescriptionText,
     * buttonContinue, noPremiumDialog and premiumDialog.
     */
    private fun setupNonPremiumDialog() {
        with(binding) {
            noPremiumDescriptionText.text = activity.getString(R.string.adh_upgrade_premium_access_advantages)
            u_2.s(noPremiumDescriptionText)
            d_2.u(buttonContinue, View.OnClickListener {
                onCloseClick()
            }, null)
            u_2.s(buttonContinue)
            u_2.s(noPremiumDialog)
            u_2.l(premiumDialog)
        }
    }

    private fun setupPremiumDialog() {
        with(binding) {
            u_2.l(noPremiumDescriptionText)
            descriptionText1.text = activity.getString(R.string.adh_you_are_premium_member)
            descriptionText2.text = activity.getString(R.string.adh_we_thank_you_for_subscribing_to_our_service)
            descriptionText3.text = activity.getString(R.string.adh_google_play_subscription_tracking)
            // The OR keeps the existing paint flags and only adds the underline.
            descriptionText3.apply { paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG }
            d_2.u(descriptionText3, View.OnClickListener {
                setupGooglePlayLink()
            }, null)
            u_2.l(buttonContinue)
            u_2.l(noPremiumDialog)
            u_2.s(premiumDialog)
        }
    }

    /**
     * An ACTION_VIEW intent for a web URL, so any app registered for it, such as a browser or Play
     * Store, may open it.
     */
    private fun setupGooglePlayLink() {
        context.startActivity(Intent(
            Intent.ACTION_VIEW,
            Uri.parse("https://play.google.com/store/account/subscriptions")
        ))
    }

    /**
     * The dialog is dismissed before onPaywall runs, so the paywall opens with the dialog already
     * closed.
     */
    private fun onCloseClick() {
        dismiss()
        onPaywall()
    }
}
