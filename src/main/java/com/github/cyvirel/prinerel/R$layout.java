/*
 * Holds static integer resource IDs for layouts; the private constructor keeps the class from
 * being instantiated elsewhere.
 */
package com.github.cyvirel.prinerel;

public final class R$layout {
    public static int prinerel_native_120 = 2131558452;
    public static int prinerel_native_180 = 2131558453;
    public static int prinerel_native_banner = 2131558459;
    public static int gdpr_dialog = 2131558559;

    private R$layout() {
    }
}
