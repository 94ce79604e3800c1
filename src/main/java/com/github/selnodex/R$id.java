/*
 * Holds static integer view IDs, one public non-final field per view; the private constructor
 * keeps the class from being instantiated elsewhere.
 */
package com.github.selnodex;

public final class R$id {
    public static int background = 2131362020;
    public static int center_text = 2131362122;
    public static int content = 2131362163;
    public static int design_crash_button_close = 2131362205;
    public static int loading_text = 2131362492;
    public static int lottie_animation = 2131362497;
    public static int progress_bar = 2131362874;
    public static int root = 2131362903;

    private R$id() {
    }
}
