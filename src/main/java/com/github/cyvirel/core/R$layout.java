/*
 * Holds int identifiers for five layout resources as static fields; its private constructor blocks
 * instantiation.
 */
package com.github.cyvirel.core;

public final class R$layout {
    public static int dialog_redirect = 2131558513;
    public static int native_banner = 2131558702;
    public static int native_common = 2131558703;
    public static int native_large = 2131558704;
    public static int native_xl = 2131558705;

    private R$layout() {
    }
}
