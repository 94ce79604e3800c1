/*
 * One listener class serves both buttons of the update dialog. Variant 0 goes to the first
 * button's handler and every other value to the second, each receiving the clicked view.
 */
package mt.driving.satelliteview.maps.ui.dialogs;

import android.view.View;

public final class UpdateClickListener implements View.OnClickListener {
    public final int variant;
    public final UpdateDialog dialog;

    public UpdateClickListener(UpdateDialog updateDialog, int i) {
        this.variant = i;
        this.dialog = updateDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                UpdateDialog.handleButton1Click(this.dialog, view);
                return;
            // Nonzero codes, negative or large, all act as the second button.
            default:
                UpdateDialog.handleButton2Click(this.dialog, view);
                return;
        }
    }
}
