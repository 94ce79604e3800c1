/*
 * Builds the navigation action from the downloaded-locations screen to the map screen, carrying
 * one nullable LocationEntity under the key "location". The static factory creates the action,
 * setLocation can replace the argument, and getArguments turns the held map into a Bundle when
 * navigation runs. equals and hashCode compare the action id and the argument, so two actions with
 * equal locations match.
 */
package mt.driving.satelliteview.maps.ui.fragments;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.Serializable;
import java.util.HashMap;

import mt.driving.satelliteview.maps.R;
import mt.driving.satelliteview.maps.data.database.entity.LocationEntity;
import androidx.navigation.NavDirections;

public class DownloadedLocationFragmentDirections {

  private DownloadedLocationFragmentDirections() {
  }

  @NonNull
  @CheckResult
  public static ActionDownloadedLocationFragmentToMapFragment
      actionDownloadedLocationFragmentToMapFragment(@Nullable LocationEntity location) {
    return new ActionDownloadedLocationFragmentToMapFragment(location);
  }

  @SuppressWarnings("unused")
  public static class ActionDownloadedLocationFragmentToMapFragment implements NavDirections {
    /**
     * Holds the arguments by key; the constructor always stores "location", even when it is null,
     * so the key is present in every instance.
     */
    private final HashMap arguments = new HashMap();

    private ActionDownloadedLocationFragmentToMapFragment(@Nullable LocationEntity location) {
      arguments.put("location", location);
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }

      ActionDownloadedLocationFragmentToMapFragment that =
          (ActionDownloadedLocationFragmentToMapFragment) object;
      // Key presence is compared first, then the values with null treated as equal to null, then
      // the action id.
      if (arguments.containsKey("location") != that.arguments.containsKey("location")) {
        return false;
      }
      if (getLocation() != null ? !getLocation().equals(that.getLocation())
          : that.getLocation() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Mixes the location hash and the action id with multiplier 31; a null location adds 0, so
      // the result is 31 times 31, that is 961, plus the action id.
      result = 31 * result + (getLocation() != null ? getLocation().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionDownloadedLocationFragmentToMapFragment setLocation(@Nullable LocationEntity location) {
      this.arguments.put("location", location);
      return this;
    }

    @Override
    public int getActionId() {
      return R.id.action_downloadedLocationFragment_to_mapFragment;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("location")) {
        LocationEntity location = (LocationEntity) arguments.get("location");
        // A null location is written with putParcelable, since casting null to Parcelable
        // succeeds; a non-null value goes through Parcelable or, failing that, Serializable, and
        // otherwise an UnsupportedOperationException stops navigation.
        if (Parcelable.class.isAssignableFrom(LocationEntity.class) || location == null) {
          __result.putParcelable("location", (Parcelable) Parcelable.class.cast(location));
        } else if (Serializable.class.isAssignableFrom(LocationEntity.class)) {
          __result.putSerializable("location", (Serializable) Serializable.class.cast(location));
        } else {
          throw new UnsupportedOperationException(LocationEntity.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @Nullable
    public LocationEntity getLocation() {
      // Returns whatever was last stored, which may be null.
      return (LocationEntity) arguments.get("location");
    }

    @Override
    public String toString() {
      return "ActionDownloadedLocationFragmentToMapFragment(actionId=" + getActionId() + "){"
          + "location=" + getLocation()
          + "}";
    }
  }
}
