/*
 * Holds the static integer resource ID for a dialog theme style.
 */
package com.github.cyvirel.prinerel;

public final class R$style {
    public static int MyDialogTheme = 2132083056;

    private R$style() {
    }
}
