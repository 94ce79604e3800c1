// Stand-in for Google's User Messaging Platform: debug settings of a consent-info request.
package com.google.android.ump;

import android.content.Context;

public final class ConsentDebugSettings {
    private final int debugGeography;

    private ConsentDebugSettings(Builder builder) { debugGeography = builder.debugGeography; }

    public int getDebugGeography() { return debugGeography; }

    public static final class Builder {
        private int debugGeography;

        public Builder(Context context) { }

        public Builder setDebugGeography(int geography) {
            debugGeography = geography;
            return this;
        }

        public ConsentDebugSettings build() { return new ConsentDebugSettings(this); }
    }
}
