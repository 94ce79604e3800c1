/*
 * Holds static integer resource IDs for drawables; the private constructor prevents instances.
 */
package com.github.selnodex;

public final class R$drawable {
    public static int selnodex_close = 2131230864;
    public static int bg_loading = 2131230942;
    public static int ic_icon = 2131231352;
    public static int progress_bg = 2131231656;

    private R$drawable() {
    }
}
