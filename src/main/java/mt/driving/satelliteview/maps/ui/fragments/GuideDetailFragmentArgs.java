/*
 * Carries one required data argument of type MainModel to the guide detail screen, moving it
 * between the private map, a Bundle and a SavedStateHandle. Unlike the string arguments in this
 * package, data may be null; the readers only require the key to exist. MainModel has to travel as
 * Parcelable or Serializable, so each conversion checks at runtime which of the two the class
 * implements and uses the matching call. If it implements neither, the conversion throws
 * UnsupportedOperationException. The Builder works as in the other argument classes and copies its
 * map into each built instance.
 */
package mt.driving.satelliteview.maps.ui.fragments;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

import mt.driving.satelliteview.maps.data.models.MainModel;

public class GuideDetailFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private GuideDetailFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private GuideDetailFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static GuideDetailFragmentArgs fromBundle(@NonNull Bundle bundle) {
    GuideDetailFragmentArgs __result = new GuideDetailFragmentArgs();
    // The class loader is set so that a parcelled MainModel can be recreated with the app's
    // classes.
    bundle.setClassLoader(GuideDetailFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("data")) {
      MainModel data;
      // This test looks at the declared class, not the stored object, so it gives the same answer
      // on every call.
      if (Parcelable.class.isAssignableFrom(MainModel.class) || Serializable.class.isAssignableFrom(MainModel.class)) {
        // Bundle.get returns an untyped value; if the key maps to null, data is null and is stored
        // as null.
        data = (MainModel) bundle.get("data");
      } else {
        throw new UnsupportedOperationException(MainModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.arguments.put("data", data);
    } else {
      throw new IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static GuideDetailFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    GuideDetailFragmentArgs __result = new GuideDetailFragmentArgs();
    if (savedStateHandle.contains("data")) {
      MainModel data;
      // There is no null check here, so a null stored under the key becomes null data.
      data = savedStateHandle.get("data");
      __result.arguments.put("data", data);
    } else {
      throw new IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public MainModel getData() {
    // This returns null either when data was given as null or, in principle, when the key is
    // absent; the readers always insert the key.
    return (MainModel) arguments.get("data");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("data")) {
      MainModel data = (MainModel) arguments.get("data");
      // A null value always takes the Parcelable branch, whatever MainModel implements, because
      // casting null succeeds for any type.
      if (Parcelable.class.isAssignableFrom(MainModel.class) || data == null) {
        __result.putParcelable("data", (Parcelable) Parcelable.class.cast(data));
      } else if (Serializable.class.isAssignableFrom(MainModel.class)) {
        // This branch runs only for a non-null value when MainModel is Serializable but not
        // Parcelable.
        __result.putSerializable("data", (Serializable) Serializable.class.cast(data));
      } else {
        throw new UnsupportedOperationException(MainModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("data")) {
      MainModel data = (MainModel) arguments.get("data");
      // This follows the same branch order as toBundle, so a null value is stored through the
      // Parcelable path.
      if (Parcelable.class.isAssignableFrom(MainModel.class) || data == null) {
        __result.set("data", (Parcelable) Parcelable.class.cast(data));
      } else if (Serializable.class.isAssignableFrom(MainModel.class)) {
        __result.set("data", (Serializable) Serializable.class.cast(data));
      } else {
        throw new UnsupportedOperationException(MainModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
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
    GuideDetailFragmentArgs that = (GuideDetailFragmentArgs) object;
    if (arguments.containsKey("data") != that.arguments.containsKey("data")) {
      return false;
    }
    // The comparison relies on MainModel.equals; without an override, only the same object
    // matches.
    if (getData() != null ? !getData().equals(that.getData()) : that.getData() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // This relies on MainModel.hashCode, and null counts as 0, so null data gives a hash of 31.
    result = 31 * result + (getData() != null ? getData().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "GuideDetailFragmentArgs{"
        + "data=" + getData()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(@NonNull GuideDetailFragmentArgs original) {
      // This copies the original's entries, so setData here leaves the original unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@Nullable MainModel data) {
      // Null is accepted and stored, and because the key still exists, build produces a valid
      // instance with null data.
      this.arguments.put("data", data);
    }

    @NonNull
    public GuideDetailFragmentArgs build() {
      // The constructor copies the map, so later setData calls do not reach instances already
      // built.
      GuideDetailFragmentArgs result = new GuideDetailFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setData(@Nullable MainModel data) {
      this.arguments.put("data", data);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @Nullable
    public MainModel getData() {
      return (MainModel) arguments.get("data");
    }
  }
}
