/*
 * One listener class serves every button of the paywall dialog. The variant code picks which
 * static dialog handler receives the click and the clicked view.
 */
package mt.driving.satelliteview.maps.ui.dialogs;

import android.view.View;

public final class CustomPaywallClickListener implements View.OnClickListener {
    public final int variant;
    public final CustomPaywallDialog dialog;

    public CustomPaywallClickListener(CustomPaywallDialog customPaywallDialog, int i) {
        this.variant = i;
        this.dialog = customPaywallDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                CustomPaywallDialog.onCloseClick(this.dialog, view);
                return;
            case 1:
                CustomPaywallDialog.onYearlyClick(this.dialog, view);
                return;
            case 2:
                CustomPaywallDialog.onWeeklyClick(this.dialog, view);
                return;
            case 3:
                CustomPaywallDialog.onRestoreClick(this.dialog, view);
                return;
            // Codes 0 to 3 map to close, yearly, weekly and restore. The value 4 or any other
            // code, including negatives, reaches continue.
            default:
                CustomPaywallDialog.onContinueClick(this.dialog, view);
                return;
        }
    }
}
