package mt.driving.satelliteview.maps.ui.fragments;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class SkillsCategoryFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private SkillsCategoryFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private SkillsCategoryFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SkillsCategoryFragmentArgs fromBundle(@NonNull Bundle bundle) {
    SkillsCategoryFragmentArgs __result = new SkillsCategoryFragmentArgs();
    bundle.setClassLoader(SkillsCategoryFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("categoryId")) {
      __result.arguments.put("categoryId", bundle.getInt("categoryId"));
    } else {
      throw new IllegalArgumentException("Required argument \"categoryId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SkillsCategoryFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    SkillsCategoryFragmentArgs __result = new SkillsCategoryFragmentArgs();
    if (savedStateHandle.contains("categoryId")) {
      Integer categoryId = savedStateHandle.get("categoryId");
      if (categoryId == null) {
        throw new IllegalArgumentException("Argument \"categoryId\" of type integer does not support null values");
      }
      __result.arguments.put("categoryId", categoryId);
    } else {
      throw new IllegalArgumentException("Required argument \"categoryId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public int getCategoryId() {
    return (int) arguments.get("categoryId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("categoryId")) {
      __result.putInt("categoryId", (int) arguments.get("categoryId"));
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("categoryId")) {
      __result.set("categoryId", (int) arguments.get("categoryId"));
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    SkillsCategoryFragmentArgs that = (SkillsCategoryFragmentArgs) object;
    return arguments.containsKey("categoryId") == that.arguments.containsKey("categoryId")
        && getCategoryId() == that.getCategoryId();
  }

  @Override
  public int hashCode() {
    return 31 + getCategoryId();
  }

  @Override
  public String toString() {
    return "SkillsCategoryFragmentArgs{categoryId=" + getCategoryId() + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull SkillsCategoryFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(int categoryId) {
      this.arguments.put("categoryId", categoryId);
    }

    @NonNull
    public SkillsCategoryFragmentArgs build() {
      return new SkillsCategoryFragmentArgs(arguments);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setCategoryId(int categoryId) {
      this.arguments.put("categoryId", categoryId);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public int getCategoryId() {
      return (int) arguments.get("categoryId");
    }
  }
}
