/*
 * Holds the integer ids of three ad layouts, each inflated by its own binding class.
 */
package com.github.cyvirel.applovin;

public final class R$layout {
    public static int applovin_native_120 = 2131558478;
    public static int applovin_native_180 = 2131558479;
    public static int applovin_native_banner = 2131558481;

    private R$layout() {
    }
}
