// Stand-in for the AppLovin MAX SDK: the error codes the stand-in reports.
package com.applovin.mediation;

public final class MaxErrorCode {
    public static final int NO_FILL = 204;
    public static final int FULLSCREEN_AD_NOT_READY = -24;
}
