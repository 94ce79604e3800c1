/*
 * Holds public static int fields named after font styles: nine with a default_font prefix and nine
 * with an inter prefix, each value one above the previous. The class is final and its constructor
 * private, so it cannot be extended or instantiated and serves only to hold these values.
 */
package com.github.cyvirel.design.mortosbaa;

public final class R$font {
  public static int default_font_black = 2131296256;

  public static int default_font_bold = 2131296257;

  public static int default_font_extra_bold = 2131296258;

  public static int default_font_extra_light = 2131296259;

  public static int default_font_light = 2131296260;

  public static int default_font_medium = 2131296261;

  public static int default_font_regular = 2131296262;

  public static int default_font_semibold = 2131296263;

  public static int default_font_thin = 2131296264;

  public static int inter_black = 2131296265;

  public static int inter_bold = 2131296266;

  public static int inter_extrabold = 2131296267;

  public static int inter_extralight = 2131296268;

  public static int inter_light = 2131296269;

  public static int inter_medium = 2131296270;

  public static int inter_regular = 2131296271;

  public static int inter_semibold = 2131296272;

  public static int inter_thin = 2131296273;

  private R$font() {
  }
}
