/*
 * Maps clicks on four option views of the driving test to DrivingTestFragment's per-option
 * handlers. Kind fixes each instance to one option.
 */
package mt.driving.satelliteview.maps.ui.fragments;

/**
 * Click listener that forwards to the driving-test handler selected by {@code kind}.
 */
public final class DrivingTestClickListener implements android.view.View.OnClickListener {
    public final int kind;
    public final DrivingTestFragment fragment;

    public DrivingTestClickListener(DrivingTestFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(android.view.View view) {
        // Kinds 0 to 2 select options one to three; 3 and every other value select option four.
        switch (kind) {
            case 0:
                DrivingTestFragment.onOption1Clicked(fragment, view);
                return;
            case 1:
                DrivingTestFragment.onOption2Clicked(fragment, view);
                return;
            case 2:
                DrivingTestFragment.onOption3Clicked(fragment, view);
                return;
            default:
                DrivingTestFragment.onOption4Clicked(fragment, view);
        }
    }
}
