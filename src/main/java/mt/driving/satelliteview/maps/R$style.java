/*
 * Exposes two style resource ids as mutable static ints for lookups.
 */
package mt.driving.satelliteview.maps;

public final class R$style {

  public static int Theme_DrivingInstructor = 2132083305;

  public static int settings_card = 2132083917;

  private R$style() {}
}
