/*
 * One-value callback that passes a Boolean, plus the fragment and string captured at construction,
 * to one of two menu navigation handlers and returns their result.
 */
package mt.driving.satelliteview.maps.ui.fragments;

/**
 * Boolean callback that forwards to the driving-test-menu handler selected by {@code kind}.
 */
public final class DrivingTestMenuBooleanDispatcher implements callbacks.ValueCallback {
    public final int kind;
    public final DrivingTestMenuFragment fragment;
    /**
     * Captured once and forwarded unchanged to whichever handler kind selects.
     */
    public final String text;

    public DrivingTestMenuBooleanDispatcher(DrivingTestMenuFragment fragment, String text, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.text = text;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0:
                return DrivingTestMenuFragment.navigateToTestSelect(fragment, text, (Boolean) value);
            // Any kind other than 0 goes to the traffic signs handler.
            default:
                return DrivingTestMenuFragment.navigateToTrafficSigns(fragment, text, (Boolean) value);
        }
    }
}
