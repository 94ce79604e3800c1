/*
 * Lists the two speed units; RadarOption stores the chosen one by its name.
 */
package settings;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum SpeedUnit {
    MPH,
    KMH;

    /**
     * Built once at class load and shared by every getEntries call.
     */
    private static final EnumEntries<SpeedUnit> $ENTRIES = EnumEntriesKt.enumEntries(values());


    public static EnumEntries<SpeedUnit> getEntries() {
        return $ENTRIES;
    }
}
