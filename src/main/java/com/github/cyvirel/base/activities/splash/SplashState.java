/*
 * Enumerates three outcomes, Started, Completed and Failed; getEntries returns them in declaration
 * order.
 */
package com.github.cyvirel.base.activities.splash;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SplashState {
    Started,
    Completed,
    Failed;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
