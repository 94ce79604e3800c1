/*
 * Holds the static integer resource ID for a dialog background color.
 */
package com.github.cyvirel.prinerel;

public final class R$color {
    public static int colorDialogBackground = 2131099762;

    private R$color() {
    }
}
