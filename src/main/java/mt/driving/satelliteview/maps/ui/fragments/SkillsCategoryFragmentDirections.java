package mt.driving.satelliteview.maps.ui.fragments;

import android.os.Bundle;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.util.HashMap;

import mt.driving.satelliteview.maps.R;

public class SkillsCategoryFragmentDirections {
  private SkillsCategoryFragmentDirections() {
  }

  @NonNull
  @CheckResult
  public static ActionSkillsCategoryFragmentToSkillsDetailFragment actionSkillsCategoryFragmentToSkillsDetailFragment(
      int categoryId, int subCategoryId) {
    return new ActionSkillsCategoryFragmentToSkillsDetailFragment(categoryId, subCategoryId);
  }

  public static class ActionSkillsCategoryFragmentToSkillsDetailFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionSkillsCategoryFragmentToSkillsDetailFragment(int categoryId, int subCategoryId) {
      this.arguments.put("categoryId", categoryId);
      this.arguments.put("subCategoryId", subCategoryId);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionSkillsCategoryFragmentToSkillsDetailFragment setCategoryId(int categoryId) {
      this.arguments.put("categoryId", categoryId);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionSkillsCategoryFragmentToSkillsDetailFragment setSubCategoryId(int subCategoryId) {
      this.arguments.put("subCategoryId", subCategoryId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("categoryId")) {
        __result.putInt("categoryId", (int) arguments.get("categoryId"));
      }
      if (arguments.containsKey("subCategoryId")) {
        __result.putInt("subCategoryId", (int) arguments.get("subCategoryId"));
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_skillsCategoryFragment_to_skillsDetailFragment;
    }

    @SuppressWarnings("unchecked")
    public int getCategoryId() {
      return (int) arguments.get("categoryId");
    }

    @SuppressWarnings("unchecked")
    public int getSubCategoryId() {
      return (int) arguments.get("subCategoryId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionSkillsCategoryFragmentToSkillsDetailFragment that = (ActionSkillsCategoryFragmentToSkillsDetailFragment) object;
      return arguments.containsKey("categoryId") == that.arguments.containsKey("categoryId")
          && getCategoryId() == that.getCategoryId()
          && arguments.containsKey("subCategoryId") == that.arguments.containsKey("subCategoryId")
          && getSubCategoryId() == that.getSubCategoryId()
          && getActionId() == that.getActionId();
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + getCategoryId();
      result = 31 * result + getSubCategoryId();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionSkillsCategoryFragmentToSkillsDetailFragment(actionId=" + getActionId() + "){"
          + "categoryId=" + getCategoryId()
          + ", subCategoryId=" + getSubCategoryId()
          + "}";
    }
  }
}
