// Stand-in for Microsoft Clarity: session recording is not done; initialize remembers the config.
package com.microsoft.clarity;

import android.content.Context;

public final class Clarity {
    private static ClarityConfig config;

    public static boolean initialize(Context context, ClarityConfig clarityConfig) {
        config = clarityConfig;
        return true;
    }

    public static boolean isInitialized() { return config != null; }

    public static boolean setCustomUserId(String customUserId) { return config != null && customUserId != null; }
}
