/*
 * Adapts a one-argument Kotlin function that takes a Boolean to one of three
 * SmartDrivingToolsFragment actions, chosen by the variant fixed at construction. Variant 0 calls
 * requestRadarPermission, 1 calls navigateToSatelliteView, and any other value calls
 * requestHeadUpPermission.
 */
package mt.driving.satelliteview.maps.ui.fragments;

import kotlin.jvm.functions.Function1;

public final class SmartDrivingToolsToggleHandler implements Function1 {
    // Selects which fragment callback this instance forwards to.
    public final int variant;
    public final SmartDrivingToolsFragment fragment;

    public SmartDrivingToolsToggleHandler(SmartDrivingToolsFragment smartDrivingToolsFragment, int i) {
        this.variant = i;
        this.fragment = smartDrivingToolsFragment;
    }

    @Override
    public final Object invoke(Object p1) {
        // The argument is unboxed before the switch, so a null or non-Boolean argument fails for
        // every variant.
        boolean booleanValue = ((Boolean) p1).booleanValue();
        switch (variant) {
            case 0:
                return SmartDrivingToolsFragment.requestRadarPermission(this.fragment, booleanValue);
            case 1:
                return SmartDrivingToolsFragment.navigateToSatelliteView(this.fragment, booleanValue);
            default:
                return SmartDrivingToolsFragment.requestHeadUpPermission(this.fragment, booleanValue);
        }
    }
}
