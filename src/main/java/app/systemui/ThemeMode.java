/*
 * Two-value light or dark theme; the Kotlin entries list is built once from values() and returned
 * by getEntries.
 */
package app.systemui;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum ThemeMode {
    LIGHT, DARK;

    public static EnumEntries getEntries() {
        return entries;
    }

    /**
     * Built once at class load, so every getEntries call returns the same list.
     */
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

}
