/*
 * Holds static integer resource IDs for two layouts.
 */
package com.github.selnodex;

public final class R$layout {
    public static int activity_selnodex = 2131558428;
    public static int dialog_paywall_remote = 2131558512;

    private R$layout() {
    }
}
