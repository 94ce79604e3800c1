/*
 * Lists attribute id arrays for two custom views together with index constants into them, so view
 * code can pass ShimmerButton or StrokedTextAttrs to obtainStyledAttributes and read each value at
 * its constant's position.
 */
package mt.driving.satelliteview.maps;

public final class R$styleable {

  public static int ShimmerButton_android_background = 2;

  public static int ShimmerButton_android_fontFamily = 4;

  public static int ShimmerButton_android_text = 3;

  public static int ShimmerButton_android_textColor = 1;

  public static int ShimmerButton_android_textSize = 0;

  public static int ShimmerButton_sb_background = 5;

  public static int ShimmerButton_sb_corner_radius = 6;

  public static int ShimmerButton_sb_icon = 7;

  public static int ShimmerButton_sb_left_icon = 8;

  public static int ShimmerButton_sb_left_icon_padding = 9;

  public static int ShimmerButton_sb_right_icon = 10;

  public static int ShimmerButton_sb_right_icon_padding = 11;

  public static int ShimmerButton_shimmer_angle = 12;

  public static int ShimmerButton_shimmer_color = 13;

  public static int ShimmerButton_shimmer_duration = 14;

  public static int ShimmerButton_shimmer_width = 15;

  /**
   * The ShimmerButton constants cover 0 to 16, matching the 17-entry array, so
   * ShimmerButton_shimmering = 16 reads the last element, 2130969755.
   */
  public static int ShimmerButton_shimmering = 16;

  public static int StrokedTextAttrs_textHintStrokeColor = 0;

  public static int StrokedTextAttrs_textHintStrokeWidth = 1;

  public static int StrokedTextAttrs_textStrokeColor = 2;

  public static int StrokedTextAttrs_textStrokeWidth = 3;

  public static int[] ShimmerButton = {
    16842901, 16842904, 16842964, 16843087, 16843692, 2130969711, 2130969712, 2130969713, 2130969714,
    2130969715, 2130969716, 2130969717, 2130969751, 2130969752, 2130969753, 2130969754, 2130969755
  };

  /**
   * Four entries serve indices 0 to 3, so StrokedTextAttrs_textStrokeWidth = 3 reads 2130969981;
   * reordering either array without updating its constants would read the wrong attribute.
   */
  public static int[] StrokedTextAttrs = {2130969964, 2130969965, 2130969980, 2130969981};

  private R$styleable() {}
}
