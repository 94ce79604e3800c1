/*
 * Callback that logs the attribution read from Adjust and, only when it is non-null, forwards it
 * to Selnodex as attribution with the source tag "adjust".
 */
package com.github.selnodex;

import com.selnodex.Selnodex;
import com.adjust.sdk.AdjustAttribution;
import com.adjust.sdk.OnAttributionReadListener;
import logutil.AppLog;

public final class AttributionReadHandler implements OnAttributionReadListener{
    @Override
    public final void onAttributionRead(AdjustAttribution attribution) {
        AppLog.log("ADH_SelnodexHelper", "Adjust attribution: " + attribution);
        if (attribution == null) return;
        Selnodex.updateAttribution(attribution, "adjust", new com.facebook.appevents.n_2(7));
    }
}
