/*
 * Routes clicks on the driving-test menu to four fragment handlers, one per kind: the test and
 * signs country dialogs, the prep guide ad request, and the prep checklist.
 */
package mt.driving.satelliteview.maps.ui.fragments;

/**
 * Click listener that forwards to the driving-test-menu handler selected by {@code kind}.
 */
public final class DrivingTestMenuClickListener implements android.view.View.OnClickListener {
    public final int kind;
    public final DrivingTestMenuFragment fragment;

    public DrivingTestMenuClickListener(DrivingTestMenuFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(android.view.View view) {
        // Kinds 0 and 1 open the test and signs country dialogs, 2 requests the guide ad, and
        // everything else opens the checklist.
        switch (kind) {
            case 0:
                DrivingTestMenuFragment.showTestCountryDialog(fragment, view);
                return;
            case 1:
                DrivingTestMenuFragment.showSignsCountryDialog(fragment, view);
                return;
            case 2:
                DrivingTestMenuFragment.requestPrepGuideAd(fragment, view);
                return;
            default:
                DrivingTestMenuFragment.openPrepChecklist(fragment, view);
        }
    }
}
