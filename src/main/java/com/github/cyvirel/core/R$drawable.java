/*
 * Holds int identifiers for five drawable resources as static fields; the private constructor
 * keeps the class from being instantiated.
 */
package com.github.cyvirel.core;

public final class R$drawable {
    public static int adchoices = 2131230865;
    public static int avatar_1 = 2131230937;
    public static int button_download_rect = 2131230964;
    public static int button_download_rounded = 2131230965;
    public static int native_bg_with_border = 2131231608;

    private R$drawable() {
    }
}
