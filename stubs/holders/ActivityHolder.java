// Stand-in for the prinerel ad-mediation SDK: the interstitial's zone request callback (as M_2).
package holders;

import app.ads.loader.ViewControllerBase;
import callback.ZoneRequestCallback;

public final class ActivityHolder<T extends ViewControllerBase> implements ZoneRequestCallback {
    public final T value;

    public ActivityHolder(T value) { this.value = value; }

    @Override
    public void onFailure(int errorCode, String message, Exception exception) {
        new androidx.appcompat.app.M_2(value).onFailure(errorCode, message, exception);
    }
}
