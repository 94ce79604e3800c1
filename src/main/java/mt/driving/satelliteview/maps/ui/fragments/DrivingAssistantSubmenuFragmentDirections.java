/*
 * Defines the navigation action from the driving assistant submenu to the guide detail screen,
 * carrying a nullable MainModel under the key "data". The factory creates the action, setData
 * swaps the value, and getArguments packs it into a Bundle when navigation asks for it; equality
 * and hashing use the data value and the action id.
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
import mt.driving.satelliteview.maps.data.models.MainModel;
import androidx.navigation.NavDirections;

public class DrivingAssistantSubmenuFragmentDirections {

  private DrivingAssistantSubmenuFragmentDirections() {
  }

  @NonNull
  @CheckResult
  public static ActionDrivingAssistantSubmenuFragmentToGuideDetailFragment
      actionDrivingAssistantSubmenuFragmentToGuideDetailFragment(@Nullable MainModel data) {
    return new ActionDrivingAssistantSubmenuFragmentToGuideDetailFragment(data);
  }

  @SuppressWarnings("unused")
  public static class ActionDrivingAssistantSubmenuFragmentToGuideDetailFragment implements NavDirections {
    /**
     * The constructor always puts "data", so the key is present even when its value is null.
     */
    private final HashMap arguments = new HashMap();

    private ActionDrivingAssistantSubmenuFragmentToGuideDetailFragment(@Nullable MainModel data) {
      arguments.put("data", data);
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }

      ActionDrivingAssistantSubmenuFragmentToGuideDetailFragment that =
          (ActionDrivingAssistantSubmenuFragmentToGuideDetailFragment) object;
      if (arguments.containsKey("data") != that.arguments.containsKey("data")) {
        return false;
      }
      // Two null values count as equal; otherwise MainModel.equals decides.
      if (getData() != null ? !getData().equals(that.getData()) : that.getData() != null) {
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
      // With null data the first step gives 31 and the second 961 plus the action id; non-null
      // data adds 31 times its hash on top of that.
      result = 31 * result + (getData() != null ? getData().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionDrivingAssistantSubmenuFragmentToGuideDetailFragment setData(@Nullable MainModel data) {
      // Replaces the held value and returns this for chaining; null is accepted.
      this.arguments.put("data", data);
      return this;
    }

    @Override
    public int getActionId() {
      return R.id.action_drivingAssistantSubmenuFragment_to_guideDetailFragment;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("data")) {
        MainModel data = (MainModel) arguments.get("data");
        // The type check runs on the MainModel class rather than on the value, so the same branch
        // is taken for every value; null goes through putParcelable because the cast of null
        // succeeds, and a non-null value of a type that is neither Parcelable nor Serializable
        // throws UnsupportedOperationException.
        if (Parcelable.class.isAssignableFrom(MainModel.class) || data == null) {
          __result.putParcelable("data", (Parcelable) Parcelable.class.cast(data));
        } else if (Serializable.class.isAssignableFrom(MainModel.class)) {
          __result.putSerializable("data", (Serializable) Serializable.class.cast(data));
        } else {
          throw new UnsupportedOperationException(MainModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @Nullable
    public MainModel getData() {
      return (MainModel) arguments.get("data");
    }

    @Override
    public String toString() {
      return "ActionDrivingAssistantSubmenuFragmentToGuideDetailFragment(actionId=" + getActionId() + "){"
          + "data=" + getData()
          + "}";
    }
  }
}
