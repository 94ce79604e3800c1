// Stand-in for Google Mobile Ads (not served here): an ad request (agent, extras, ad string).
package com.google.android.gms.ads;

import android.os.Bundle;

import java.util.HashMap;

public final class AdRequest {
    public final String requestAgent;
    public final String adString;
    public final HashMap<Class<?>, Bundle> networkExtras;

    private AdRequest(Builder builder) {
        requestAgent = builder.requestAgent;
        adString = builder.adString;
        networkExtras = builder.networkExtras;
    }

    public Bundle getNetworkExtrasBundle(Class<?> adapter) { return networkExtras.get(adapter); }

    public static final class Builder {
        private String requestAgent;
        private String adString;
        private final HashMap<Class<?>, Bundle> networkExtras = new HashMap<>();

        public Builder setRequestAgent(String agent) {
            requestAgent = agent;
            return this;
        }

        public Builder addNetworkExtrasBundle(Class<?> adapter, Bundle extras) {
            networkExtras.put(adapter, extras);
            return this;
        }

        public Builder setAdString(String value) {
            adString = value;
            return this;
        }

        public AdRequest build() { return new AdRequest(this); }
    }
}
