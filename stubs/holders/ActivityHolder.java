// Stand-in for the prinerel ad-mediation SDK: the interstitial's zone request callback (as M_2).
package holders;

import app.ads.loader.ViewControllerBase;
import callback.ZoneRequestCallback;

public final class ActivityHolder implements ZoneRequestCallback {
    public final ViewControllerBase controller;

    public ActivityHolder(ViewControllerBase controller) { this.controller = controller; }

    @Override
    public void onFailure(int errorCode, String message, Exception exception) {
        new androidx.appcompat.app.M_2(controller).onFailure(errorCode, message, exception);
    }
}
