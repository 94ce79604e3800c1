/*
 * One listener class serves the buttons of the test result dialog. Code 0 continues, code 1
 * confirms, and every other code closes.
 */
package mt.driving.satelliteview.maps.ui.dialogs;

import android.view.View;

public final class TestResultClickListener implements View.OnClickListener {
    public final int variant;
    public final TestResultDialog dialog;

    public TestResultClickListener(TestResultDialog testResultDialog, int i) {
        this.variant = i;
        this.dialog = testResultDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                TestResultDialog.onContinueClicked(this.dialog, view);
                return;
            case 1:
                TestResultDialog.onConfirmClicked(this.dialog, view);
                return;
            // Codes outside 0 and 1 all close the dialog, so close is the catch-all path.
            default:
                TestResultDialog.onCloseClicked(this.dialog, view);
                return;
        }
    }
}
