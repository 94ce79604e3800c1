/*
 * Holds static integer resource IDs for two raw resources.
 */
package com.github.selnodex;

public final class R$raw {
    public static int design_rhn_start_lottie = 2131951620;
    public static int loading_anim = 2131951624;

    private R$raw() {
    }
}
