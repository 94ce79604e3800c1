/*
 * Handles a toolbar click in one of two modes chosen by kind. 0 logs app_toolbar_paywall and shows
 * CustomPaywallDialog through PaywallHost.current. Any other value logs app_toolbar_back and
 * forwards a back press to the activity's dispatcher.
 */
package mt.driving.satelliteview.maps.ui.activities

import android.view.View
import com.github.selnodex.PaywallDialogHelper
import app.analytics.debug.Analytics
import mt.driving.satelliteview.maps.ui.dialogs.CustomPaywallDialog
import app.selnodex.PaywallHost

class ToolbarPaywallBackClickListener(private val activity: MainActivity, private val kind: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                Analytics.logEvent(activity, "app_toolbar_paywall")
                PaywallDialogHelper.showPaywallDialog(PaywallHost.current, CustomPaywallDialog())
            }
            else -> {
                Analytics.logEvent(v.context, "app_toolbar_back")
                activity.onBackPressedDispatcher.onBackPressed()
            }
        }
    }
}
