/*
 * Maps drawable names for two rating stars, a dialog background and a back icon to integer
 * resource IDs.
 */
package com.github.cyvirel.base;

public final class R$drawable {
    public static int adh_rate_star_active = 2131230866;
    public static int adh_rate_star_passive = 2131230867;
    public static int common_dialog_bg = 2131230976;
    public static int ic_back = 2131231338;

    private R$drawable() {
    }
}
