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
import org.osmdroid.tileprovider.modules.u
import subscription.SubscriptionStatus
import v4.PaywallTrigger

class SubscriptionFragment :
    CommonFragment<FragmentSubscriptionBinding>(
        FragmentSubscriptionBinding::inflate
    ) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val isUserSubscribed = SubscriptionStatus.isSubscribed()
        binding.subscribedContent.isVisible = isUserSubscribed
        binding.unsubscribedContent.isVisible = !isUserSubscribed

        binding.joinNow.u(
            { showPaywallDialog() },
            "subs_tracking_join_now"
        )
        binding.subscriptionsCenter.u(
            { openSubscriptionsPage() },
            "subs_tracking_url"
        )
    }

    private fun showPaywallDialog() {
        PaywallDialogHelper.showPaywallDialog(PaywallTrigger, CustomPaywallDialog())
    }

    private fun openSubscriptionsPage() {
        val subscriptionsPageIntent = Intent(
            Intent.ACTION_VIEW, "https://play.google.com/store/account/subscriptions".toUri()
        ).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        activity?.apply {
            onBackPressedDispatcher.c()
            startActivity(subscriptionsPageIntent)
        }

    }
}
