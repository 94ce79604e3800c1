/*
 * One listener class serves both buttons of the sign detail dialog. Variant 0 closes it and every
 * other value shares, each handler receiving the clicked view.
 */
package mt.driving.satelliteview.maps.ui.dialogs;

import android.view.View;

public final class SignDetailClickListener implements View.OnClickListener {
    public final int variant;
    public final SignDetailDialog dialog;

    public SignDetailClickListener(SignDetailDialog signDetailDialog, int i) {
        this.variant = i;
        this.dialog = signDetailDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                SignDetailDialog.onCloseClicked(this.dialog, view);
                return;
            // Any nonzero code, negative or large, triggers sharing.
            default:
                SignDetailDialog.onShareClicked(this.dialog, view);
                return;
        }
    }
}
