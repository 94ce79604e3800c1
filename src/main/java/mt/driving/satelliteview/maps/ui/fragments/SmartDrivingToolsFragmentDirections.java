/*
 * Supplies the argument-free navigation actions that lead out of the smart driving tools screen.
 * Each static method wraps one action id from R.id in an ActionOnlyNavDirections, which carries
 * that id and no arguments.
 */
package mt.driving.satelliteview.maps.ui.fragments;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import mt.driving.satelliteview.maps.R;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public class SmartDrivingToolsFragmentDirections {
    /**
     * Private, so the class is never instantiated and serves only as a holder of static factories.
     */
    private SmartDrivingToolsFragmentDirections() {
    }

    @NonNull
    @CheckResult
    public static NavDirections actionSmartDrivingToolsFragmentToHeadUpFragment() {
        return new ActionOnlyNavDirections(R.id.action_smartDrivingToolsFragment_to_headUpFragment);
    }

    @NonNull
    @CheckResult
    public static NavDirections actionSmartDrivingToolsFragmentToRadarFragment() {
        return new ActionOnlyNavDirections(R.id.action_smartDrivingToolsFragment_to_radarFragment);
    }

    @NonNull
    @CheckResult
    public static NavDirections actionSmartDrivingToolsFragmentToSatelliteViewFragment() {
        return new ActionOnlyNavDirections(R.id.action_smartDrivingToolsFragment_to_satelliteViewFragment);
    }
}
