// Stand-in for the AppLovin MAX SDK: per-SDK settings.
package com.applovin.sdk;

public final class AppLovinSdkSettings {
    private String userIdentifier;

    public String getUserIdentifier() { return userIdentifier; }

    public void setUserIdentifier(String userIdentifier) { this.userIdentifier = userIdentifier; }
}
