/*
 * Deferred action for the rate dialog that keeps no handler of its own. Variant 0 calls
 * showAfterDelay and any other value restores the original rating, so the caller chooses when it
 * runs.
 */
package mt.driving.satelliteview.maps.ui.dialogs;

public final class AppRateRunnable implements Runnable {
    public final int variant;
    public final AppRateDialog dialog;

    public AppRateRunnable(AppRateDialog appRateDialog, int i) {
        this.variant = i;
        this.dialog = appRateDialog;
    }

    @Override
    public final void run() {
        switch (this.variant) {
            case 0:
                AppRateDialog.showAfterDelay(this.dialog);
                return;
            default:
                AppRateDialog.restoreOriginalRating(this.dialog);
                return;
        }
    }
}
