package mt.driving.satelliteview.maps.ui.fragments;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import mt.driving.satelliteview.maps.R;

public class HomeFragmentDirections {
  private HomeFragmentDirections() {
  }

  @NonNull
  @CheckResult
  public static NavDirections actionHomeFragmentToAppSettingsFragment() {
    return new ActionOnlyNavDirections(R.id.action_homeFragment_to_appSettingsFragment);
  }

  @NonNull
  @CheckResult
  public static NavDirections actionHomeFragmentToDrivingAssistantFragment() {
    return new ActionOnlyNavDirections(R.id.action_homeFragment_to_drivingAssistantFragment);
  }

  @NonNull
  @CheckResult
  public static NavDirections actionHomeFragmentToDrivingSkillsFragment() {
    return new ActionOnlyNavDirections(R.id.action_homeFragment_to_drivingSkillsFragment);
  }

  @NonNull
  @CheckResult
  public static NavDirections actionHomeFragmentToDrivingTestMenuFragment() {
    return new ActionOnlyNavDirections(R.id.action_homeFragment_to_drivingTestMenuFragment);
  }

  @NonNull
  @CheckResult
  public static NavDirections actionHomeFragmentToMapFragment() {
    return new ActionOnlyNavDirections(R.id.action_homeFragment_to_mapFragment);
  }

  @NonNull
  @CheckResult
  public static NavDirections actionHomeFragmentToSmartDrivingToolsFragment() {
    return new ActionOnlyNavDirections(R.id.action_homeFragment_to_smartDrivingToolsFragment);
  }
}
