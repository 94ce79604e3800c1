/*
 * Click listener holding two objects whose roles depend on kind. Kind 0 treats them as a
 * driving-test binding and its fragment; any other kind treats them as a radar settings fragment
 * and a radar option.
 */
package mt.driving.satelliteview.maps.ui.fragments;

/**
 * Click listener carrying two values, forwarded to the handler selected by {@code kind}.
 */
public final class DrivingTestBindingClickListener implements android.view.View.OnClickListener {
    public final int kind;
    /**
     * Typed as Object because each branch casts it differently, so a wrong pairing with kind only
     * fails, with ClassCastException, on the first click.
     */
    public final Object binding;
    public final Object fragment;

    public DrivingTestBindingClickListener(int kind, Object binding, Object fragment) {
        this.kind = kind;
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(android.view.View view) {
        switch (kind) {
            case 0:
                DrivingTestFragment.onButtonClicked(
                        (mt.driving.satelliteview.maps.databinding.FragmentDrivingTest1Binding) binding,
                        (DrivingTestFragment) fragment,
                        view);
                return;
            default:
                // Here the field binding carries the RadarSettingsFragment and the field fragment
                // carries the RadarOption.
                mt.driving.satelliteview.maps.ui.fragments.RadarSettingsFragment.selectNavIcon(
                        (mt.driving.satelliteview.maps.ui.fragments.RadarSettingsFragment) binding,
                        (radar.RadarOption) fragment,
                        view);
        }
    }
}
