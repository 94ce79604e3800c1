/*
 * Relays a switch's checked change, with the button and its new state, to one of two static
 * RadarSettingsFragment handlers chosen by a variant fixed at construction.
 */
package mt.driving.satelliteview.maps.ui.fragments;

import android.widget.CompoundButton;

public final class RadarSettingsCheckedListener implements CompoundButton.OnCheckedChangeListener {
    // Selects which fragment handler runs on a check change
    public final int variant;
    public final RadarSettingsFragment fragment;

    public RadarSettingsCheckedListener(RadarSettingsFragment radarSettingsFragment, int i) {
        this.variant = i;
        this.fragment = radarSettingsFragment;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        // Variant 0 goes to onVoiceWarningToggled; any other value goes to onFadeWarningToggled.
        switch (this.variant) {
            case 0:
                RadarSettingsFragment.onVoiceWarningToggled(this.fragment, compoundButton, z);
                return;
            default:
                RadarSettingsFragment.onFadeWarningToggled(this.fragment, compoundButton, z);
                return;
        }
    }
}
