/*
 * Shows either the subscriber or the non-subscriber section, chosen from the premium flag read
 * when the view is created. It also wires two actions: opening the custom paywall dialog, and
 * leaving for the store's subscription management page. Because the flag is read only in
 * onViewCreated, the sections reflect the state at that moment.
 */
package mt.driving.satelliteview.maps.ui.fragments

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.net.toUri
import androidx.core.view.isVisible
import com.github.selnodex.PaywallDialogHelper
import com.github.cyvirel.base.activities.activities.CommonFragment
import mt.driving.satelliteview.maps.databinding.FragmentSubscriptionBinding
import mt.driving.satelliteview.maps.ui.dialogs.CustomPaywallDialog
import org.osmdroid.tileprovider.modules.d_2
import premium.PremiumState
import v4.PaywallTrigger

class SubscriptionFragment :
    CommonFragment<FragmentSubscriptionBinding>(
        FragmentSubscriptionBinding::inflate
    ) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val isUserSubscribed = PremiumState.isPremium()
        // The two sections take opposite values of the same flag, so exactly one of them is
        // visible.
        binding.subscribedContent.isVisible = isUserSubscribed
        binding.unsubscribedContent.isVisible = !isUserSubscribed

        d_2.u(binding.joinNow,
            { showPaywallDialog() },
            "subs_tracking_join_now"
        )
        d_2.u(binding.subscriptionsCenter,
            { openSubscriptionsPage() },
            "subs_tracking_url"
        )
    }

    private fun showPaywallDialog() {
        // A new CustomPaywallDialog is built on each click, and PaywallTrigger is passed as an
        // object reference without being constructed.
        PaywallDialogHelper.showPaywallDialog(PaywallTrigger, CustomPaywallDialog())
    }

    private fun openSubscriptionsPage() {
        val subscriptionsPageIntent = Intent(
            Intent.ACTION_VIEW, "https://play.google.com/store/account/subscriptions".toUri()
        ).apply {
            // FLAG_ACTIVITY_NEW_TASK lets the page open as its own task instead of joining this
            // app's task.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        activity?.apply {
            // The back press is dispatched before the intent starts, and both calls are skipped
            // when the fragment has no activity.
            onBackPressedDispatcher.onBackPressed()
            startActivity(subscriptionsPageIntent)
        }

    }
}
