// Stand-in for the prinerel ad-mediation SDK: its activity callbacks, telling the SDK which
// activity is on top and whether the app is in the foreground.
package prinerel.testsuite.ui;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import app.ads.loader.AdTimerManager;
import mediation.MediationManager;

public final class AdEvents implements Application.ActivityLifecycleCallbacks {
    public RemoteConfigManager remoteConfigManager;

    @Override
    public void onActivityResumed(Activity activity) {
        MediationManager sdk = MediationManager.getInstance();
        sdk.isForeground = sdk.foreground = true;
        AdTimerManager.getInstance().activity = activity;
        AppStateNotifier.INSTANCE.dispatch(1);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        MediationManager sdk = MediationManager.getInstance();
        sdk.isForeground = sdk.foreground = false;
        AppStateNotifier.INSTANCE.dispatch(0);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle state) { }

    @Override
    public void onActivityStarted(Activity activity) { }

    @Override
    public void onActivityStopped(Activity activity) { }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle state) { }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (AdTimerManager.getInstance().activity == activity) AdTimerManager.getInstance().activity = null;
    }
}
