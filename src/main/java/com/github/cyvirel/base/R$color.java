/*
 * Maps two dialog background color names to integer resource IDs.
 */
package com.github.cyvirel.base;

public final class R$color {
    public static int default_dialog_bg_blur = 2131099784;
    public static int default_dialog_bg_color = 2131099785;

    private R$color() {
    }
}
