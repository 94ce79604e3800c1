/*
 * Runnable that reports a dex loading failure: when run, it passes the held ad and a new AdError
 * with code -1 to the held listener's onError.
 */
package com.facebook.ads.internal.dynamicloading;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;

public final class f_2 implements Runnable {

    public final AdListener a;
    public final Ad b;

    public f_2(AdListener adListener, Ad ad) {
        this.a = adListener;
        this.b = ad;
    }

    @Override
    public final void run() {
        AdError error = new AdError(-1,
                "Can't load Audience Network Dex. Please, check that audience_network folder is inside of assets folder.");
        this.a.onError(b, error);
    }
}
