/*
 * Creates the navigation action from the driving skills screen to the skills category screen,
 * passing one int category id. The value sits in a keyed map, can be replaced through
 * setCategoryId, and is written into a Bundle by getArguments when navigation happens.
 */
package mt.driving.satelliteview.maps.ui.fragments;

import android.os.Bundle;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import java.util.HashMap;

import mt.driving.satelliteview.maps.R;
import androidx.navigation.NavDirections;

public class DrivingSkillsFragmentDirections {

  private DrivingSkillsFragmentDirections() {
  }

  @NonNull
  @CheckResult
  public static ActionDrivingSkillsFragmentToSkillsCategoryFragment
      actionDrivingSkillsFragmentToSkillsCategoryFragment(int categoryId) {
    return new ActionDrivingSkillsFragmentToSkillsCategoryFragment(categoryId);
  }

  @SuppressWarnings("unused")
  public static class ActionDrivingSkillsFragmentToSkillsCategoryFragment implements NavDirections {
    /**
     * The constructor stores "categoryId" on creation, so the key is present in every instance.
     */
    private final HashMap arguments = new HashMap();

    private ActionDrivingSkillsFragmentToSkillsCategoryFragment(int categoryId) {
      arguments.put("categoryId", categoryId);
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }

      ActionDrivingSkillsFragmentToSkillsCategoryFragment that =
          (ActionDrivingSkillsFragmentToSkillsCategoryFragment) object;
      if (arguments.containsKey("categoryId") != that.arguments.containsKey("categoryId")) {
        return false;
      }
      // Compared as plain ints once both instances are known to hold the key.
      if (getCategoryId() != that.getCategoryId()) {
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
      // For category 0 the hash is 31 times 31, that is 961, plus the action id.
      result = 31 * result + getCategoryId();
      result = 31 * result + getActionId();
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionDrivingSkillsFragmentToSkillsCategoryFragment setCategoryId(int categoryId) {
      // Replaces the id in place and returns the same action for chaining.
      this.arguments.put("categoryId", categoryId);
      return this;
    }

    @Override
    public int getActionId() {
      return R.id.action_drivingSkillsFragment_to_skillsCategoryFragment;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("categoryId")) {
        // Unboxes the stored Integer and writes it with putInt under the same key.
        int categoryId = (int) arguments.get("categoryId");
        __result.putInt("categoryId", categoryId);
      }
      return __result;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public int getCategoryId() {
      // Unboxing would throw if the key were absent, which the constructor rules out.
      return (int) arguments.get("categoryId");
    }

    @Override
    public String toString() {
      return "ActionDrivingSkillsFragmentToSkillsCategoryFragment(actionId=" + getActionId() + "){"
          + "categoryId=" + getCategoryId()
          + "}";
    }
  }
}
