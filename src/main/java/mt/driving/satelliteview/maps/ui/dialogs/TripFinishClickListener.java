/*
 * One listener class serves the three buttons of the trip finish dialog. Code 0 saves, code 1 goes
 * back, and every other code starts the trip again.
 */
package mt.driving.satelliteview.maps.ui.dialogs;

import android.view.View;

public final class TripFinishClickListener implements View.OnClickListener {
    public final int variant;
    public final TripFinishDialog dialog;

    public TripFinishClickListener(TripFinishDialog tripFinishDialog, int i) {
        this.variant = i;
        this.dialog = tripFinishDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                TripFinishDialog.handleSaveClick(this.dialog, view);
                return;
            case 1:
                TripFinishDialog.handleBackClick(this.dialog, view);
                return;
            // Any code beyond 0 and 1, including negatives, restarts rather than being ignored.
            default:
                TripFinishDialog.handleStartAgainClick(this.dialog, view);
                return;
        }
    }
}
