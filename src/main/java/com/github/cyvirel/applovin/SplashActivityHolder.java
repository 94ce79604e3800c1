/*
 * Pairs a splash screen activity with a mutable loaded flag, which starts out false.
 */
package com.github.cyvirel.applovin;

import mt.driving.satelliteview.maps.ui.activities.SplashActivity;

public final class SplashActivityHolder {

    public final SplashActivity activity;
    public boolean loaded;

    public SplashActivityHolder(SplashActivity activity) {
        this.activity = activity;
    }

}
