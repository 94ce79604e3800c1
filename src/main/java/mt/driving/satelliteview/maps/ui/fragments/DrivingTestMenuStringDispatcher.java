/*
 * Forwards a selected value, cast to String, to one of two country-selection handlers. It passes
 * the activity and fragment it was built with and returns the handler's result.
 */
package mt.driving.satelliteview.maps.ui.fragments;

/**
 * String callback that forwards to the driving-test-menu handler selected by {@code kind}.
 */
public final class DrivingTestMenuStringDispatcher implements callbacks.ValueCallback {
    public final int kind;
    /**
     * Passed to each handler as its first argument, ahead of the fragment.
     */
    public final mt.driving.satelliteview.maps.ui.activities.MainActivity activity;
    public final DrivingTestMenuFragment fragment;

    public DrivingTestMenuStringDispatcher(mt.driving.satelliteview.maps.ui.activities.MainActivity activity, DrivingTestMenuFragment fragment, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0:
                return DrivingTestMenuFragment.onSignsCountrySelected(activity, fragment, (String) value);
            // Kind 0 handles the signs country; every other kind handles the test country.
            default:
                return DrivingTestMenuFragment.onTestCountrySelected(activity, fragment, (String) value);
        }
    }
}
