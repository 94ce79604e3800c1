/*
 * One listener class serves several buttons of DrivingAssistantFragment. Each instance keeps the
 * fragment and an index fixed at construction, and onClick forwards the fragment and the clicked
 * view to the matching static fragment handler.
 */
package mt.driving.satelliteview.maps.ui.fragments;

import android.view.View;

public final class DrivingAssistantClickListener implements View.OnClickListener {
    public final int handlerIndex;
    public final DrivingAssistantFragment fragment;

    public DrivingAssistantClickListener(DrivingAssistantFragment drivingAssistantFragment, int handlerIndex) {
        this.handlerIndex = handlerIndex;
        this.fragment = drivingAssistantFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int index = this.handlerIndex;
        DrivingAssistantFragment drivingAssistantFragment = this.fragment;
        switch (index) {
            case 0:
                DrivingAssistantFragment.onTireMaintenanceClick$lambda$27(drivingAssistantFragment, view);
                return;
            case 1:
                DrivingAssistantFragment.onWarningLightsClick$lambda$28(drivingAssistantFragment, view);
                return;
            // Any index other than 0 or 1, such as 2 or -5, lands here and calls the AI button
            // handler.
            default:
                DrivingAssistantFragment.onAiButtonClick$lambda$23(drivingAssistantFragment, view);
                return;
        }
    }
}
