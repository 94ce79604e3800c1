package app.systemui;

import enums.EnumEntries;

import com.facebook.appevents.p_2;

public enum ThemeMode {
    LIGHT, DARK;

    public static EnumEntries getEntries() {
        return entries;
    }

    private static final EnumEntries entries = p_2.q(values());

}
