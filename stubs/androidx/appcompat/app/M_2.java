// Stand-in for the prinerel ad-mediation SDK (R8 put it in this package): the zone request
// callback of a banner or interstitial; a failed request ends its load as no fill.
package androidx.appcompat.app;

import app.ads.loader.ViewControllerBase;
import callback.ZoneRequestCallback;

public final class M_2 implements ZoneRequestCallback {
    public final Object a;

    public M_2(Object target) { this.a = target; }

    @Override
    public void onFailure(int errorCode, String message, Exception exception) {
        ViewControllerBase controller = (ViewControllerBase) a;
        controller.pendingErrorCode = errorCode;
        controller.mainHandler.post(controller::onRefresh);
    }
}
