// Stand-in for the AppLovin MAX SDK: the user-consent flag.
package com.applovin.sdk;

public final class AppLovinPrivacySettings {
    private static boolean hasUserConsent;

    public static void setHasUserConsent(boolean consent) { hasUserConsent = consent; }

    public static boolean hasUserConsent() { return hasUserConsent; }
}
