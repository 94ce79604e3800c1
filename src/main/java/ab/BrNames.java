package ab;

import android.util.SparseArray;

/** The names of the app's BR ids, by id: what data binding's generated InnerBrLookup holds. */
public class BrNames {
  public static final SparseArray<String> sKeys = new SparseArray<String>(10);

  static {
    sKeys.put(0, "_all");
    sKeys.put(1, "button");
    sKeys.put(2, "correctCount");
    sKeys.put(3, "currentQuestion");
    sKeys.put(4, "progress");
    sKeys.put(5, "selectedOption");
    sKeys.put(6, "showingAnswers");
    sKeys.put(7, "sign");
    sKeys.put(8, "step");
    sKeys.put(9, "wrongCount");
  }
}
