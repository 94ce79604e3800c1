package mt.driving.satelliteview.maps.ui.fragments;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import mt.driving.satelliteview.maps.R;

public class MapFragmentDirections {
  private MapFragmentDirections() {
  }

  @NonNull
  @CheckResult
  public static NavDirections actionMapFragmentToDownloadedLocationFragment() {
    return new ActionOnlyNavDirections(R.id.action_mapFragment_to_downloadedLocationFragment);
  }
}
