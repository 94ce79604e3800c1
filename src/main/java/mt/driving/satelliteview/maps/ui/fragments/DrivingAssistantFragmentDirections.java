/*
 * Offers three navigation actions out of the driving assistant screen: two carry no arguments, and
 * one carries an int category id to the skills category screen. The argument action keeps its
 * value in a map, exposes it through a getter and setter, and writes it into a Bundle for
 * navigation; its equals and hashCode depend on the category id and the action id.
 */
package mt.driving.satelliteview.maps.ui.fragments;

import android.os.Bundle;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import java.util.HashMap;

import mt.driving.satelliteview.maps.R;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public class DrivingAssistantFragmentDirections {

  private DrivingAssistantFragmentDirections() {
  }

  @NonNull
  @CheckResult
  public static NavDirections actionDrivingAssistantFragmentToAIAssistantFragment() {
    // Both argument-free actions are ActionOnlyNavDirections, which hold just the action id and
    // hand over an empty argument set.
    return new ActionOnlyNavDirections(R.id.action_drivingAssistantFragment_to_AIAssistantFragment);
  }

  @NonNull
  @CheckResult
  public static NavDirections actionDrivingAssistantFragmentToDrivingAssistantSubmenuFragment() {
    return new ActionOnlyNavDirections(R.id.action_drivingAssistantFragment_to_drivingAssistantSubmenuFragment);
  }

  @NonNull
  @CheckResult
  public static ActionDrivingAssistantFragmentToSkillsCategoryFragment
      actionDrivingAssistantFragmentToSkillsCategoryFragment(int categoryId) {
    return new ActionDrivingAssistantFragmentToSkillsCategoryFragment(categoryId);
  }

  @SuppressWarnings("unused")
  public static class ActionDrivingAssistantFragmentToSkillsCategoryFragment implements NavDirections {
    /**
     * Always holds "categoryId", because the only constructor stores it; getCategoryId unboxes it
     * without a null check.
     */
    private final HashMap arguments = new HashMap();

    private ActionDrivingAssistantFragmentToSkillsCategoryFragment(int categoryId) {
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

      ActionDrivingAssistantFragmentToSkillsCategoryFragment that =
          (ActionDrivingAssistantFragmentToSkillsCategoryFragment) object;
      // Key presence is checked before the values, so two actions match only when both hold the id
      // and the ids are equal.
      if (arguments.containsKey("categoryId") != that.arguments.containsKey("categoryId")) {
        return false;
      }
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
      // For category 3 the result is 31 times (31 + 3), that is 1054, plus the action id.
      result = 31 * result + getCategoryId();
      result = 31 * result + getActionId();
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionDrivingAssistantFragmentToSkillsCategoryFragment setCategoryId(int categoryId) {
      // Overwrites the stored id and returns this so calls can chain.
      this.arguments.put("categoryId", categoryId);
      return this;
    }

    @Override
    public int getActionId() {
      return R.id.action_drivingAssistantFragment_to_skillsCategoryFragment;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("categoryId")) {
        // The id is written with putInt, so the receiving side reads it as an int under the same
        // key.
        int categoryId = (int) arguments.get("categoryId");
        __result.putInt("categoryId", categoryId);
      }
      return __result;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public int getCategoryId() {
      return (int) arguments.get("categoryId");
    }

    @Override
    public String toString() {
      return "ActionDrivingAssistantFragmentToSkillsCategoryFragment(actionId=" + getActionId() + "){"
          + "categoryId=" + getCategoryId()
          + "}";
    }
  }
}
