/*
 * Gives each listed property name its own int id, from _all at 0 up to wrongCount at 9, so code
 * can name a property by a small constant instead of a string.
 */
package mt.driving.satelliteview.maps;

public class BR {
  public static final int _all = 0;

  public static final int button = 1;

  public static final int correctCount = 2;

  public static final int currentQuestion = 3;

  public static final int progress = 4;

  public static final int selectedOption = 5;

  public static final int showingAnswers = 6;

  public static final int sign = 7;

  public static final int step = 8;

  public static final int wrongCount = 9;
}
