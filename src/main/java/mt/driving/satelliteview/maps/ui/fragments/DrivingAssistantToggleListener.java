/*
 * Adapts several DrivingAssistantFragment handlers that take a boolean to the one-argument
 * Function1 shape. Each instance binds the fragment and a fixed index, and invoke returns whatever
 * the chosen handler returns.
 */
package mt.driving.satelliteview.maps.ui.fragments;

import functions.Function1;

public final class DrivingAssistantToggleListener implements Function1 {
    public final int handlerIndex;
    public final DrivingAssistantFragment fragment;

    public DrivingAssistantToggleListener(DrivingAssistantFragment drivingAssistantFragment, int handlerIndex) {
        this.handlerIndex = handlerIndex;
        this.fragment = drivingAssistantFragment;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        int index = this.handlerIndex;
        // The argument must be a Boolean: another type throws ClassCastException, and null throws
        // NullPointerException when unboxed.
        boolean value = ((Boolean) obj).booleanValue();
        DrivingAssistantFragment drivingAssistantFragment = this.fragment;
        switch (index) {
            case 0:
                return DrivingAssistantFragment.navigateToAiAssistant$lambda$21(drivingAssistantFragment, value);
            case 1:
                return DrivingAssistantFragment.navigateToAssistantSubmenu$lambda$17(drivingAssistantFragment, value);
            // Indexes other than 0 and 1 all reach this handler.
            default:
                return DrivingAssistantFragment.navigateToSkillsCategory$lambda$15(drivingAssistantFragment, value);
        }
    }
}
