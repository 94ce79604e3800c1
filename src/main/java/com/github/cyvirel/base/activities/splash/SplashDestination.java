/*
 * Enumerates the two splash destinations, SPLASH and HOME; getEntries returns them in declaration
 * order.
 */
package com.github.cyvirel.base.activities.splash;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SplashDestination {
    SPLASH,
    HOME;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
