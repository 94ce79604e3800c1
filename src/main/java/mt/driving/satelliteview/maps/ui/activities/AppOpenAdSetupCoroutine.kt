/*
 * Creates an AppOpenInters for the main activity, gives it the app-open zone-id and resume-enable
 * config keys and the app_open placement, then sends it AdEventDefault with its own pendingSource.
 */
package mt.driving.satelliteview.maps.ui.activities

import com.github.cyvirel.applovin.AppOpenInters
import app.interstitial.IntersLoadConfig
import app.interstitial.AdEventDefault

class AppOpenAdSetupCoroutine(private val activity: MainActivity) {
    fun setup() {
        AppOpenInters(activity).run {
            config = IntersLoadConfig("app_applovin_open_zone_id", "on_resume_screen_enabled")
            placement = "app_open"
            changeState(AdEventDefault.INSTANCE, pendingSource)
        }
    }
}
