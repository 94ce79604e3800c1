/*
 * Holds the integer resource id of one drawable for code to reference.
 */
package com.github.cyvirel.applovin;

public final class R$drawable {
    public static int native_box = 2131231609;

    private R$drawable() {
    }
}
