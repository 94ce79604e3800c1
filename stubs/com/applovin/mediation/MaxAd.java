// Stand-in for the AppLovin MAX SDK: a loaded ad as the listeners see it.
package com.applovin.mediation;

public interface MaxAd {
    String getAdUnitId();

    String getNetworkName();

    String getPlacement();

    /** What the network paid for showing it, in USD. */
    double getRevenue();
}
