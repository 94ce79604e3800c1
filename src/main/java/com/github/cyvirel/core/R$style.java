/*
 * Holds int identifiers for six style resources in static fields; the private constructor blocks
 * instantiation.
 */
package com.github.cyvirel.core;

public final class R$style {
    public static int AdIcon = 2132082694;
    public static int AppIcon = 2132082709;
    public static int Body = 2132082986;
    public static int Button = 2132082987;
    public static int CreamText = 2132082992;
    public static int Headline = 2132083030;

    private R$style() {
    }
}
