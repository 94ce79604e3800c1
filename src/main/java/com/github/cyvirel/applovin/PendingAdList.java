/*
 * Keeps one shared, mutable list of ad entries, created once when the class loads.
 */
package com.github.cyvirel.applovin;

import java.util.ArrayList;

public abstract class PendingAdList {

    public static final ArrayList<NativeAdEntry> ads;

    static {
        ads = new ArrayList<>();
    }
}
