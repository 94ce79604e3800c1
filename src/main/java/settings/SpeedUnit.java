package settings;

import com.facebook.appevents.p_2;

import enums.EntryList;

public enum SpeedUnit {
    MPH,
    KMH;

    private static final EntryList $ENTRIES = p_2.q(values());


    public static EntryList getEntries() {
        return $ENTRIES;
    }
}
