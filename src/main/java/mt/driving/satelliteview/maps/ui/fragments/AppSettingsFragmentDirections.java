/*
 * Supplies the navigation action that leads from the app settings screen to the subscription
 * screen; the action carries only its resource id and no arguments.
 */
package mt.driving.satelliteview.maps.ui.fragments;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import mt.driving.satelliteview.maps.R;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public class AppSettingsFragmentDirections {

  private AppSettingsFragmentDirections() {
  }

  @NonNull
  @CheckResult
  public static NavDirections actionAppSettingsFragmentToAppSubscriptionFragment() {
    return new ActionOnlyNavDirections(R.id.action_appSettingsFragment_to_appSubscriptionFragment);
  }
}
