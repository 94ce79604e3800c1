/*
 * Builds the single navigation request from the test selection screen to the driving test screen,
 * which carries a required exam_id string and an exam_number int. The factory passes both values
 * to the action's private constructor. The constructor rejects a null id and stores the number
 * boxed in the map. The setters replace either value and return the same object for chaining.
 * getArguments writes the values into a Bundle with the putter for each type, and equals and
 * hashCode compare both values plus the action id.
 */
package mt.driving.satelliteview.maps.ui.fragments;

import android.os.Bundle;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.util.HashMap;

import mt.driving.satelliteview.maps.R;

public class DrivingTestSelectFragmentDirections {
  private DrivingTestSelectFragmentDirections() {
  }

  @NonNull
  @CheckResult
  public static ActionDrivingTestSelectFragmentToDrivingTestFragment actionDrivingTestSelectFragmentToDrivingTestFragment(
      @NonNull String examId, int examNumber) {
    // A null examId throws IllegalArgumentException from the constructor; the number is not
    // range-checked, so negative numbers and zero pass through.
    return new ActionDrivingTestSelectFragmentToDrivingTestFragment(examId, examNumber);
  }

  /**
   * Holds the exam id and exam number for one move to the driving test screen.
   */
  public static class ActionDrivingTestSelectFragmentToDrivingTestFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionDrivingTestSelectFragmentToDrivingTestFragment(@NonNull String examId,
        int examNumber) {
      if (examId == null) {
        throw new IllegalArgumentException("Argument \"exam_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("exam_id", examId);
      // The int is autoboxed to an Integer, so it cannot be null and needs no check.
      this.arguments.put("exam_number", examNumber);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionDrivingTestSelectFragmentToDrivingTestFragment setExamId(@NonNull String examId) {
      if (examId == null) {
        throw new IllegalArgumentException("Argument \"exam_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("exam_id", examId);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionDrivingTestSelectFragmentToDrivingTestFragment setExamNumber(int examNumber) {
      // This overwrites the boxed number, and the key stays present.
      this.arguments.put("exam_number", examNumber);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("exam_id")) {
        String examId = (String) arguments.get("exam_id");
        __result.putString("exam_id", examId);
      }
      if (arguments.containsKey("exam_number")) {
        // The cast unboxes the stored Integer; the key is always present because the constructor
        // stores it.
        int examNumber = (int) arguments.get("exam_number");
        __result.putInt("exam_number", examNumber);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // This is the graph action the NavController follows when it is given this object.
      return R.id.action_drivingTestSelectFragment_to_drivingTestFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getExamId() {
      return (String) arguments.get("exam_id");
    }

    @SuppressWarnings("unchecked")
    public int getExamNumber() {
      // This unboxes the stored Integer, which the constructor and setExamNumber always supply.
      return (int) arguments.get("exam_number");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionDrivingTestSelectFragmentToDrivingTestFragment that = (ActionDrivingTestSelectFragmentToDrivingTestFragment) object;
      if (arguments.containsKey("exam_id") != that.arguments.containsKey("exam_id")) {
        return false;
      }
      if (getExamId() != null ? !getExamId().equals(that.getExamId()) : that.getExamId() != null) {
        return false;
      }
      if (arguments.containsKey("exam_number") != that.arguments.containsKey("exam_number")) {
        return false;
      }
      // Primitive ints are compared directly, so equal numbers match without calling equals.
      if (getExamNumber() != that.getExamNumber()) {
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
      result = 31 * result + (getExamId() != null ? getExamId().hashCode() : 0);
      // For example, exam id "de" (hashCode 3201) with number 3: the line above gives 3232, this
      // line gives 31*3232+3 = 100195, and the next line gives 31*100195 + actionId = 3106045 +
      // actionId.
      result = 31 * result + getExamNumber();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionDrivingTestSelectFragmentToDrivingTestFragment(actionId=" + getActionId() + "){"
          + "examId=" + getExamId()
          + ", examNumber=" + getExamNumber()
          + "}";
    }
  }
}
