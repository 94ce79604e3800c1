package app.events.ui

import android.widget.CompoundButton
import premium.PremiumState
import prefs.PreferenceStore

/**
 * The debug screen's switches: 0 premium (it comes from a purchase only, so the switch keeps
 * showing the purchase state), 1 real ad ids while testing, 2 the log file.
 */
class SwitchListener(val kind: Int) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        when (kind) {
            0 -> button.isChecked = PremiumState.isPremium()
            1 -> PreferenceStore.put(isChecked, "ads_real_id_testing")
            else -> PreferenceStore.put(isChecked, "enable_log_file_debug")
        }
    }
}
