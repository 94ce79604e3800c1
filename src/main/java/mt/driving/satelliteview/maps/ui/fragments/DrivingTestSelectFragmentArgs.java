/*
 * Reads and writes the arguments of the driving test selection screen, which are a single required
 * country_code string, in the two forms the Navigation library uses: a Bundle and a
 * SavedStateHandle. fromBundle and fromSavedStateHandle copy the value into the private map and
 * throw IllegalArgumentException if it is missing or null. toBundle and toSavedStateHandle write
 * it back under the same key. The Builder either copies an existing instance or starts from a
 * country code, and build copies its map into a new instance, so later builder changes do not
 * reach objects already built.
 */
package mt.driving.satelliteview.maps.ui.fragments;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class DrivingTestSelectFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  /**
   * Used only by the from* factories, which fill the map once they have validated the input.
   */
  @SuppressWarnings("unchecked")
  private DrivingTestSelectFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private DrivingTestSelectFragmentArgs(HashMap argumentsMap) {
    // This copies the entries, so a built instance does not share its map with the Builder that
    // made it.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static DrivingTestSelectFragmentArgs fromBundle(@NonNull Bundle bundle) {
    DrivingTestSelectFragmentArgs __result = new DrivingTestSelectFragmentArgs();
    // The class loader is set before any read, so values in the Bundle are unparcelled with the
    // app's classes.
    bundle.setClassLoader(DrivingTestSelectFragmentArgs.class.getClassLoader());
    // A missing key and a key mapped to null fail with different messages, but both throw
    // IllegalArgumentException.
    if (bundle.containsKey("country_code")) {
      String countryCode;
      // Bundle.getString returns null when the key holds a non-String value, so a value of the
      // wrong type ends in the null check below.
      countryCode = bundle.getString("country_code");
      if (countryCode == null) {
        throw new IllegalArgumentException("Argument \"country_code\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("country_code", countryCode);
    } else {
      throw new IllegalArgumentException("Required argument \"country_code\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static DrivingTestSelectFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    DrivingTestSelectFragmentArgs __result = new DrivingTestSelectFragmentArgs();
    if (savedStateHandle.contains("country_code")) {
      String countryCode;
      // The generic get is assigned to a String, so a stored value of another type fails with
      // ClassCastException at this line.
      countryCode = savedStateHandle.get("country_code");
      if (countryCode == null) {
        throw new IllegalArgumentException("Argument \"country_code\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("country_code", countryCode);
    } else {
      throw new IllegalArgumentException("Required argument \"country_code\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getCountryCode() {
    return (String) arguments.get("country_code");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Every construction path stores the key, so the country code is always written; a new Bundle
    // is built on each call.
    if (arguments.containsKey("country_code")) {
      String countryCode = (String) arguments.get("country_code");
      __result.putString("country_code", countryCode);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // A new handle is returned on each call, so changes to it do not affect this instance.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("country_code")) {
      String countryCode = (String) arguments.get("country_code");
      __result.set("country_code", countryCode);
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
    DrivingTestSelectFragmentArgs that = (DrivingTestSelectFragmentArgs) object;
    // Presence of the key is compared first, matching the pattern used for optional arguments.
    if (arguments.containsKey("country_code") != that.arguments.containsKey("country_code")) {
      return false;
    }
    if (getCountryCode() != null ? !getCountryCode().equals(that.getCountryCode()) : that.getCountryCode() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // For example, country code "de" (hashCode 3201) gives 31*1+3201 = 3232.
    result = 31 * result + (getCountryCode() != null ? getCountryCode().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "DrivingTestSelectFragmentArgs{"
        + "countryCode=" + getCountryCode()
        + "}";
  }

  /**
   * A mutable companion for making changed copies of the arguments, for example to pass a
   * different country code in a test.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(@NonNull DrivingTestSelectFragmentArgs original) {
      // The original's entries are copied, so setCountryCode on this Builder leaves the original
      // unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String countryCode) {
      if (countryCode == null) {
        throw new IllegalArgumentException("Argument \"country_code\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("country_code", countryCode);
    }

    @NonNull
    public DrivingTestSelectFragmentArgs build() {
      // The constructor copies the map, so one Builder can produce several independent instances.
      DrivingTestSelectFragmentArgs result = new DrivingTestSelectFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setCountryCode(@NonNull String countryCode) {
      if (countryCode == null) {
        throw new IllegalArgumentException("Argument \"country_code\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("country_code", countryCode);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public String getCountryCode() {
      // This returns the value that build would use right now.
      return (String) arguments.get("country_code");
    }
  }
}
