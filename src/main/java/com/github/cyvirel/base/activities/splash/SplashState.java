package com.github.cyvirel.base.activities.splash;

import com.facebook.appevents.p_2;

import entries.EntryList;

public enum SplashState {
    Started,
    Completed,
    Failed;

    private static final EntryList $ENTRIES = p_2.q(values());

    public static EntryList getEntries() {
        return $ENTRIES;
    }
}
