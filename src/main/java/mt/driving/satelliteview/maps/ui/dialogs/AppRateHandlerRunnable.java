/*
 * Starts a rating sweep in the rate dialog when run. Variant 0 begins the downward pass and any
 * other value begins the upward one.
 */
package mt.driving.satelliteview.maps.ui.dialogs;

import android.os.Handler;

public final class AppRateHandlerRunnable implements Runnable {
    public final int variant;
    public final AppRateDialog dialog;
    /**
     * Passed on to the start method so the sweep keeps using the handler this runnable was given.
     */
    public final Handler handler;

    public AppRateHandlerRunnable(AppRateDialog appRateDialog, Handler handler, int i) {
        this.variant = i;
        this.dialog = appRateDialog;
        this.handler = handler;
    }

    @Override
    public final void run() {
        switch (this.variant) {
            case 0:
                AppRateDialog.startRatingDownward(this.dialog, this.handler);
                return;
            default:
                AppRateDialog.startRatingUpward(this.dialog, this.handler);
                return;
        }
    }
}
