/*
 * Wires an interstitial ad object and a paywall callback into ActivityActionHelper, then gates
 * caller actions behind premium, rating-dialog, network and ad checks. setup must run first,
 * because it stores the InterstitialInters that checkInternetThen and showRateOrLockedAd read back
 * from ActivityActionHelper.inters. It also points ActivityActionHelper.paywall at
 * showRateOrLockedAd. Callers pass an action that takes a Boolean: premium users get true at once,
 * each failed check gives false, and otherwise the action is handed to the interstitial.
 */
package mt.driving.satelliteview.maps.ui.activities

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.widget.Toast
import app.interstitial.InterstitialDismissed
import app.interstitial.FrequencyConfig
import app.interstitial.IntersLoadConfig
import app.interstitial.InterstitialState
import app.interstitial.Load
import app.interstitial.AdEventWithConfig
import app.interstitial.AdEventWithConfig as ShowWithCallback
import com.github.cyvirel.applovin.InterstitialInters
import com.github.cyvirel.utils.R
import mt.driving.satelliteview.maps.ui.dialogs.AppRateDialog
import app.lifecycle.ConsentUiHelper
import ads.ActivityActionHelper
import premium.PremiumState

class MainActivityHandler(private val activity: MainActivity) {

    fun setup() {
        // While this stays null, checkInternetThen reports false even when online, and the locked
        // path goes straight to action(false).
        ActivityActionHelper.inters = InterstitialInters(activity).apply {
            config = IntersLoadConfig("app_applovin_inters_zone_id", "app_menu_click_inters_enabled")
            listener = FrequencyConfig("frequency_inters_key")
            // Sends a Load state with no source right after the remote-config keys and the
            // frequency listener are set.
            changeState(Load(), null)
        }
        // The caller's activity arrives as the destination argument, but the rating dialog is
        // always built on this handler's MainActivity.
        ActivityActionHelper.paywall = { act, label, onDismiss ->
            showRateOrLockedAd(activity, act, label, onDismiss)
        }
    }

    companion object {
        fun checkInternetThen(action: (Boolean) -> Unit, dialogResult: Boolean) {
            val paywallDispatcher = ActivityActionHelper.paywall
            // Premium users skip both the network check and the ad.
            if (PremiumState.isPremium()) {
                action(true)
            } else {
                // The context comes from ConsentUiHelper, not from the activity, and serves both
                // the system service lookup and the toast text.
                val context = ConsentUiHelper.getCurrentContext()
                val connectivityManager =
                    context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val network = connectivityManager.activeNetwork
                if (network != null) {
                    val capabilities = connectivityManager.getNetworkCapabilities(network)
                    if (capabilities != null) {
                        // Check if device has a usable transport and a validated connection
                        val isConnected = capabilities.run {
                            // A connection counts only if it uses Wi-Fi, cellular, Ethernet or VPN
                            // and is validated; for example, Wi-Fi behind an unanswered captive
                            // portal lacks VALIDATED, so the user sees the toast and the action
                            // gets false.
                            val hasNet = hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                                    hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                                    hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) ||
                                    hasTransport(NetworkCapabilities.TRANSPORT_VPN)
                            val hasNetCapability = hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
                            hasNet && hasNetCapability
                        }

                        if (isConnected) {
                            val mInterstitialInters = ActivityActionHelper.inters
                            if (mInterstitialInters != null) {
                                // The action is wrapped in ShowWithCallback, so when it runs and
                                // with what value is decided by the interstitial's state handling.
                                mInterstitialInters.changeState(ShowWithCallback(action), mInterstitialInters.pendingSource)
                            } else {
                                // No toast here: the device is online, and only the interstitial
                                // was never stored.
                                action(false) // No interstitial available
                            }
                        } else {
                            Toast.makeText(context, context.getString(R.string.adh_no_internet_connection), Toast.LENGTH_SHORT).show()
                            action(false)
                        }
                    } else {
                        // An active network with no capabilities is treated the same as being
                        // offline.
                        Toast.makeText(context, context.getString(R.string.adh_no_internet_connection), Toast.LENGTH_SHORT).show()
                        action(false)
                    }
                } else {
                    // No active network at all.
                    Toast.makeText(context, context.getString(R.string.adh_no_internet_connection), Toast.LENGTH_SHORT).show()
                    action(false)
                }
            }
        }

        fun showRateOrLockedAd(
            activity: MainActivity,
            destination: Activity,
            labelName: String?,
            action: (Boolean) -> Unit
        ) {
            // Case-sensitive substring test; a null label fails it and takes the rating path.
            if (labelName?.contains("locked") == true) {
                // Locked labels go straight to the ad, with onLoadResult as the callback, so the
                // action runs only after a dismissal; with no interstitial stored, it gets false
                // at once.
                ActivityActionHelper.inters?.changeState(AdEventWithConfig(null)) { onLoadResult(action, it) } ?: action(false)
            } else {
                // The rating result is passed on as checkInternetThen's second argument; the
                // action's own value still comes from the premium, network and ad checks.
                val onRated: (Boolean) -> Unit = { checkInternetThen(action, it) }
                // A dialog cannot be shown on a finishing or destroyed activity, so in that case
                // the flow continues as if the user had not rated.
                if (!activity.isFinishing && !activity.isDestroyed) {
                    AppRateDialog(activity) { onRated(it.isRated) }.showByFrequency(2, 12)
                } else {
                    onRated(false)
                }
            }
        }

        /**
         * Only InterstitialDismissed reaches the action; any other state leaves it uncalled.
         */
        fun onLoadResult(action: (Boolean) -> Unit, adEvent: InterstitialState) {
            if (adEvent is InterstitialDismissed)
                action(true)
        }
    }
}
