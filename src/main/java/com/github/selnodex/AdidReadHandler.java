/*
 * Callback that logs the device ID read from Adjust and, only when it is not null, registers it
 * with Selnodex as an integration identifier.
 */
package com.github.selnodex;

import com.selnodex.Selnodex;
import com.adjust.sdk.OnAdidReadListener;
import logutil.AppLog;

public final class AdidReadHandler implements OnAdidReadListener {
    @Override
    public final void onAdidRead(String adid) {
        AppLog.log("ADH_SelnodexHelper", "Adjust adid: " + adid);
        if (adid == null) return;
        Selnodex.setIntegrationIdentifier("adjust_device_id", adid, new com.facebook.appevents.n_2(6));
    }
}
