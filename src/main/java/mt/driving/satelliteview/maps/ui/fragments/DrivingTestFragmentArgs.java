/*
 * Holds the two required arguments of the driving test screen, a non-null exam id string and an
 * int exam number, and converts them to and from a Bundle and a SavedStateHandle. fromBundle and
 * fromSavedStateHandle read and check both keys, throwing IllegalArgumentException when one is
 * missing or the id is null; toBundle and toSavedStateHandle write back whatever keys are held.
 * The Builder lets callers create or copy an instance, change its values and build a new one whose
 * map is filled from the builder's.
 */
package mt.driving.satelliteview.maps.ui.fragments;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;

import java.util.HashMap;

import androidx.navigation.NavArgs;

public class DrivingTestFragmentArgs implements NavArgs {
  /**
   * Keyed by "exam_id" and "exam_number"; every public way of creating an instance fills both or
   * throws.
   */
  private final HashMap arguments = new HashMap();

  private DrivingTestFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private DrivingTestFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static DrivingTestFragmentArgs fromBundle(@NonNull Bundle bundle) {
    DrivingTestFragmentArgs __result = new DrivingTestFragmentArgs();
    // Sets this class's loader on the bundle before reading, as Bundle uses it when unparcelling
    // stored values.
    bundle.setClassLoader(DrivingTestFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("exam_id")) {
      String examId;
      examId = bundle.getString("exam_id");
      // A present key holding null is rejected just like a missing key, keeping getExamId
      // non-null.
      if (examId == null) {
        throw new IllegalArgumentException("Argument \"exam_id\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("exam_id", examId);
    } else {
      throw new IllegalArgumentException("Required argument \"exam_id\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("exam_number")) {
      int examNumber;
      // No range check is made, so zero or negative numbers pass through.
      examNumber = bundle.getInt("exam_number");
      __result.arguments.put("exam_number", examNumber);
    } else {
      throw new IllegalArgumentException("Required argument \"exam_number\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static DrivingTestFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    DrivingTestFragmentArgs __result = new DrivingTestFragmentArgs();
    // Same checks as fromBundle, but values come from the handle and need no class loader.
    if (savedStateHandle.contains("exam_id")) {
      String examId;
      examId = savedStateHandle.get("exam_id");
      if (examId == null) {
        throw new IllegalArgumentException("Argument \"exam_id\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("exam_id", examId);
    } else {
      throw new IllegalArgumentException("Required argument \"exam_id\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("exam_number")) {
      int examNumber;
      examNumber = savedStateHandle.get("exam_number");
      __result.arguments.put("exam_number", examNumber);
    } else {
      throw new IllegalArgumentException("Required argument \"exam_number\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getExamId() {
    // Cast from the map; non-null whenever the instance came from a factory or the Builder.
    return (String) arguments.get("exam_id");
  }

  @SuppressWarnings("unchecked")
  public int getExamNumber() {
    return (int) arguments.get("exam_number");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Each key is written only if present, so a full instance round-trips through fromBundle
    // unchanged.
    if (arguments.containsKey("exam_id")) {
      String examId = (String) arguments.get("exam_id");
      __result.putString("exam_id", examId);
    }
    if (arguments.containsKey("exam_number")) {
      int examNumber = (int) arguments.get("exam_number");
      __result.putInt("exam_number", examNumber);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("exam_id")) {
      String examId = (String) arguments.get("exam_id");
      __result.set("exam_id", examId);
    }
    if (arguments.containsKey("exam_number")) {
      int examNumber = (int) arguments.get("exam_number");
      __result.set("exam_number", examNumber);
    }
    return __result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }

    DrivingTestFragmentArgs that = (DrivingTestFragmentArgs) object;
    // Each key is compared for presence before its value, the id with equals and the number as an
    // int.
    if (arguments.containsKey("exam_id") != that.arguments.containsKey("exam_id")) {
      return false;
    }
    if (getExamId() != null ? !getExamId().equals(that.getExamId()) : that.getExamId() != null) {
      return false;
    }
    if (arguments.containsKey("exam_number") != that.arguments.containsKey("exam_number")) {
      return false;
    }
    if (getExamNumber() != that.getExamNumber()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getExamId() != null ? getExamId().hashCode() : 0);
    // For an id whose hash is h, the result is 31 times (31 + h) plus the exam number, so h = 0
    // and number 2 give 963.
    result = 31 * result + getExamNumber();
    return result;
  }

  @Override
  public String toString() {
    return "DrivingTestFragmentArgs{"
        + "examId=" + getExamId()
        + ", examNumber=" + getExamNumber()
        + "}";
  }

  @SuppressWarnings("unused")
  public static final class Builder {
    /**
     * A private map separate from any instance, so builder changes never reach an already built
     * args object.
     */
    private final HashMap arguments = new HashMap();

    public Builder(@NonNull DrivingTestFragmentArgs original) {
      // Copies the original's entries, so later setters leave the original untouched.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String examId, int examNumber) {
      // A null id is rejected here as in the factories, so build always yields a non-null id.
      if (examId == null) {
        throw new IllegalArgumentException("Argument \"exam_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("exam_id", examId);
      this.arguments.put("exam_number", examNumber);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public DrivingTestFragmentArgs build() {
      // The constructor copies the map, so reusing the builder after build does not alter the
      // returned args.
      DrivingTestFragmentArgs result = new DrivingTestFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setExamId(@NonNull String examId) {
      if (examId == null) {
        throw new IllegalArgumentException("Argument \"exam_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("exam_id", examId);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setExamNumber(int examNumber) {
      // Any int is stored, with no range check.
      this.arguments.put("exam_number", examNumber);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public String getExamId() {
      return (String) arguments.get("exam_id");
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public int getExamNumber() {
      return (int) arguments.get("exam_number");
    }
  }
}
