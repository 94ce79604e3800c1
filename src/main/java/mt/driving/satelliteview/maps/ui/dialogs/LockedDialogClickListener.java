/*
 * One listener class serves the three buttons of the locked dialog. Code 0 closes it, code 1 takes
 * the ad path, and every other code goes to premium.
 */
package mt.driving.satelliteview.maps.ui.dialogs;

import android.view.View;

public final class LockedDialogClickListener implements View.OnClickListener {
    public final int variant;
    public final LockedDialog dialog;

    public LockedDialogClickListener(LockedDialog lockedDialog, int i) {
        this.variant = i;
        this.dialog = lockedDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                LockedDialog.onCloseClicked(this.dialog, view);
                return;
            case 1:
                LockedDialog.onAdClicked(this.dialog, view);
                return;
            // Any code other than 0 or 1 lands here, so a mistyped code opens the premium path
            // rather than doing nothing.
            default:
                LockedDialog.onPremiumClicked(this.dialog, view);
                return;
        }
    }
}
