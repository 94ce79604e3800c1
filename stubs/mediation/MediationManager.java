// Stand-in for the prinerel ad-mediation SDK: the SDK singleton that SplashActivity initialises,
// the same object under the names its other parts use (prinerel.testsuite.ui.PrinerelHelper).
// No ad network is reached; init completes on the worker thread (MediationTask).
package mediation;

import android.app.Activity;
import android.content.Context;

import core.SdkConfig;

public final class MediationManager extends SdkConfig {
    private static MediationManager instance;

    public MediationConfig config;
    public int userConsent = -1;
    public boolean activityAttached;
    private Activity attachedActivity;

    public static synchronized MediationManager getInstance() {
        if (instance == null) instance = new MediationManager();
        return instance;
    }

    @Override
    public Context getContext() {
        Activity activity = getActivity();
        return activity == null ? null : activity.getApplicationContext();
    }

    @Override
    public String getAppId() { return config == null ? null : config.appId; }

    @Override
    public Activity getActivity() { return config == null ? null : config.activity; }

    public void attachActivity(Activity activity) { attachedActivity = activity; }

    public Activity getAttachedActivity() { return attachedActivity; }
}
