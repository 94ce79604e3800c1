/*
 * Holds the integer resource id of one full-screen theme.
 */
package com.github.cyvirel.applovin;

public final class R$style {
    public static int PrinerelAppThemeFullScreen = 2132082695;

    private R$style() {
    }
}
