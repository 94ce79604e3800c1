/*
 * One listener class serves the buttons of the test start dialog. The variant code picks the
 * static handler that gets the dialog and the clicked view.
 */
package mt.driving.satelliteview.maps.ui.dialogs;

import android.view.View;

public final class TestStartClickListener implements View.OnClickListener {
    public final int variant;
    public final TestStartDialog dialog;

    public TestStartClickListener(TestStartDialog testStartDialog, int i) {
        this.variant = i;
        this.dialog = testStartDialog;
    }

    @Override
    public final void onClick(View view) {
        // Codes 0 to 3 map to correct, retake, start and continue. The value 4 or any other code
        // falls through to close, so close is the catch-all.
        switch (this.variant) {
            case 0:
                TestStartDialog.handleCorrectClick(this.dialog, view);
                return;
            case 1:
                TestStartDialog.handleRetakeClick(this.dialog, view);
                return;
            case 2:
                TestStartDialog.handleStartClick(this.dialog, view);
                return;
            case 3:
                TestStartDialog.handleContinueClick(this.dialog, view);
                return;
            default:
                TestStartDialog.handleCloseClick(this.dialog, view);
                return;
        }
    }
}
