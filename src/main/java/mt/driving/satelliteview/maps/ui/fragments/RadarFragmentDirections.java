package mt.driving.satelliteview.maps.ui.fragments;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import mt.driving.satelliteview.maps.R;

public class RadarFragmentDirections {
  private RadarFragmentDirections() {
  }

  @NonNull
  @CheckResult
  public static NavDirections actionRadarFragmentToRadarSettingsFragment() {
    return new ActionOnlyNavDirections(R.id.action_radarFragment_to_radarSettingsFragment);
  }

  @NonNull
  @CheckResult
  public static NavDirections actionRadarFragmentToTravelHistoryFragment() {
    return new ActionOnlyNavDirections(R.id.action_radarFragment_to_travelHistoryFragment);
  }
}
