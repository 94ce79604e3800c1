/*
 * Builds the navigation requests that leave the driving test menu screen. Static factory methods
 * return NavDirections objects that pair a resource action id with an argument Bundle. The three
 * routes without arguments use ActionOnlyNavDirections. The traffic signs and test selection
 * routes carry a required country_code string, which each instance keeps in its own map. A caller
 * gets one of these objects, may change it with its setter, and passes it to a NavController,
 * which reads getActionId and getArguments to perform the move.
 */
package mt.driving.satelliteview.maps.ui.fragments;

import android.os.Bundle;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import java.util.HashMap;

import mt.driving.satelliteview.maps.R;

public class DrivingTestMenuFragmentDirections {
  /**
   * The private constructor stops instantiation; the class only groups static factories.
   */
  private DrivingTestMenuFragmentDirections() {
  }

  @NonNull
  @CheckResult
  public static ActionDrivingTestMenuFragmentToTrafficSignsFragment actionDrivingTestMenuFragmentToTrafficSignsFragment(
      @NonNull String countryCode) {
    // The null check is in the constructor, so a null country code throws IllegalArgumentException
    // here, before any navigation happens.
    return new ActionDrivingTestMenuFragmentToTrafficSignsFragment(countryCode);
  }

  @NonNull
  @CheckResult
  public static NavDirections actionDrivingTestMenuFragmentToTestPrepGuideFragment() {
    // ActionOnlyNavDirections carries only the action id and reports an empty argument Bundle.
    return new ActionOnlyNavDirections(R.id.action_drivingTestMenuFragment_to_testPrepGuideFragment);
  }

  @NonNull
  @CheckResult
  public static NavDirections actionDrivingTestMenuFragmentToAppSettingsFragment() {
    return new ActionOnlyNavDirections(R.id.action_drivingTestMenuFragment_to_appSettingsFragment);
  }

  @NonNull
  @CheckResult
  public static ActionDrivingTestMenuFragmentToDrivingTestSelectFragment actionDrivingTestMenuFragmentToDrivingTestSelectFragment(
      @NonNull String countryCode) {
    return new ActionDrivingTestMenuFragmentToDrivingTestSelectFragment(countryCode);
  }

  @NonNull
  @CheckResult
  public static NavDirections actionDrivingTestMenuFragmentToTestPrepChecklistCategoryFragment() {
    return new ActionOnlyNavDirections(R.id.action_drivingTestMenuFragment_to_testPrepChecklistCategoryFragment);
  }

  /**
   * Holds the country code for the move to the traffic signs screen and exposes it as a Bundle
   * under the key "country_code".
   */
  public static class ActionDrivingTestMenuFragmentToTrafficSignsFragment implements NavDirections {
    /**
     * A raw map keyed by the Bundle key name; the only entry it ever holds is "country_code",
     * which maps to a non-null String.
     */
    private final HashMap arguments = new HashMap();

    private ActionDrivingTestMenuFragmentToTrafficSignsFragment(@NonNull String countryCode) {
      // The @NonNull annotation is not enforced at runtime, so a null from a Java caller has to be
      // rejected explicitly here.
      if (countryCode == null) {
        throw new IllegalArgumentException("Argument \"country_code\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("country_code", countryCode);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionDrivingTestMenuFragmentToTrafficSignsFragment setCountryCode(
        @NonNull String countryCode) {
      if (countryCode == null) {
        throw new IllegalArgumentException("Argument \"country_code\" is marked as non-null but was passed a null value.");
      }
      // put replaces the earlier value, and returning this allows calls to be chained on the
      // factory result.
      this.arguments.put("country_code", countryCode);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The key is always present, because the constructor stores it and nothing removes it, so
      // the Bundle always gets the country code.
      if (arguments.containsKey("country_code")) {
        String countryCode = (String) arguments.get("country_code");
        __result.putString("country_code", countryCode);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_drivingTestMenuFragment_to_trafficSignsFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getCountryCode() {
      // The unchecked cast holds because both writers store only non-null Strings under this key.
      return (String) arguments.get("country_code");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionDrivingTestMenuFragmentToTrafficSignsFragment that = (ActionDrivingTestMenuFragmentToTrafficSignsFragment) object;
      // Key presence is compared before the values, so an instance that lacks the key cannot equal
      // one that holds it.
      if (arguments.containsKey("country_code") != that.arguments.containsKey("country_code")) {
        return false;
      }
      // This is a null-safe value comparison: two nulls are equal, and one null against a value is
      // not.
      if (getCountryCode() != null ? !getCountryCode().equals(that.getCountryCode()) : that.getCountryCode() != null) {
        return false;
      }
      // The getClass check above makes both sides the same class, and this class returns a fixed
      // id, so this comparison only matters in principle.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // For example, country code "de" has hashCode 3201, so this gives 31*1+3201 = 3232, and the
      // next line gives 31*3232 + actionId = 100192 + actionId.
      result = 31 * result + (getCountryCode() != null ? getCountryCode().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // This produces text such as
      // ActionDrivingTestMenuFragmentToTrafficSignsFragment(actionId=<id>){countryCode=de}.
      return "ActionDrivingTestMenuFragmentToTrafficSignsFragment(actionId=" + getActionId() + "){"
          + "countryCode=" + getCountryCode()
          + "}";
    }
  }

  /**
   * Has the same shape and rules as the traffic signs action but a different action id; the
   * getClass check in equals keeps instances of the two classes unequal even when their country
   * codes match.
   */
  public static class ActionDrivingTestMenuFragmentToDrivingTestSelectFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionDrivingTestMenuFragmentToDrivingTestSelectFragment(@NonNull String countryCode) {
      if (countryCode == null) {
        throw new IllegalArgumentException("Argument \"country_code\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("country_code", countryCode);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionDrivingTestMenuFragmentToDrivingTestSelectFragment setCountryCode(
        @NonNull String countryCode) {
      if (countryCode == null) {
        throw new IllegalArgumentException("Argument \"country_code\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("country_code", countryCode);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("country_code")) {
        String countryCode = (String) arguments.get("country_code");
        __result.putString("country_code", countryCode);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // This id tells the NavController which graph action to follow; getArguments supplies the
      // country code for the target screen.
      return R.id.action_drivingTestMenuFragment_to_drivingTestSelectFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getCountryCode() {
      return (String) arguments.get("country_code");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionDrivingTestMenuFragmentToDrivingTestSelectFragment that = (ActionDrivingTestMenuFragmentToDrivingTestSelectFragment) object;
      if (arguments.containsKey("country_code") != that.arguments.containsKey("country_code")) {
        return false;
      }
      if (getCountryCode() != null ? !getCountryCode().equals(that.getCountryCode()) : that.getCountryCode() != null) {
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
      result = 31 * result + (getCountryCode() != null ? getCountryCode().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionDrivingTestMenuFragmentToDrivingTestSelectFragment(actionId=" + getActionId() + "){"
          + "countryCode=" + getCountryCode()
          + "}";
    }
  }
}
