package mt.driving.satelliteview.maps.ui.fragments;

import android.view.View;

import mt.driving.satelliteview.maps.databinding.FragmentRadarSettingsBinding;
import options.RadarOption;

// Implements View.OnClickListener to handle clicks for radar settings actions
public final class RadarSettingsClickListener implements View.OnClickListener {
    // Identifies which click action to perform
    public final int variant;
    // Holds the data model and references to UI elements or fragment
    public final RadarOption model;
    public final FragmentRadarSettingsBinding binding;
    public final RadarSettingsFragment fragment;

    // Constructor to initialize fields and assign the click variant
    public RadarSettingsClickListener(RadarOption model, FragmentRadarSettingsBinding binding, RadarSettingsFragment fragment, int i) {
        this.variant = i;
        this.model = model;         // Radar option model
        this.binding = binding;     // View binding for Radar settings fragment
        this.fragment = fragment;   // Reference to the fragment hosting the UI
    }

    @Override
    public final void onClick(View view) {
        // Execute different click handlers based on variant
        switch (this.variant) {
            case 0:
                RadarSettingsFragment.selectKmUnit(this.model, this.binding, this.fragment, view);
                return;
            default:
                RadarSettingsFragment.selectMileUnit(this.model, this.binding, this.fragment, view);
                return;
        }
    }
}
