/*
 * Runs one step of the rating animation in the rate dialog. Variant 0 steps upward and any other
 * value steps downward.
 */
package mt.driving.satelliteview.maps.ui.dialogs;

import android.os.Handler;

public final class AppRateDelayedRunnable implements Runnable {
    public final int variant;
    public final AppRateDialog dialog;
    public final Handler handler;
    /**
     * Handed unchanged to the step method along with the same handler, so each step receives the
     * value it was built with.
     */
    public final float step;

    public AppRateDelayedRunnable(AppRateDialog appRateDialog, Handler handler, float f, int i) {
        this.variant = i;
        this.dialog = appRateDialog;
        this.handler = handler;
        this.step = f;
    }

    @Override
    public final void run() {
        switch (this.variant) {
            case 0:
                AppRateDialog.stepRatingUpward(this.dialog, this.handler, this.step);
                return;
            default:
                AppRateDialog.stepRatingDownward(this.dialog, this.handler, this.step);
                return;
        }
    }
}
