// Stand-in for the prinerel ad-mediation SDK: the SDK singleton that SplashActivity initialises.
// No ad network is reached; init completes on the worker thread (MediationTask).
package mediation;

import android.app.Activity;
import android.content.Context;

import splashcallbacks.SplashInitListener;

public final class MediationManager {
    private static MediationManager instance;

    public MediationConfig config;
    public SplashInitListener initListener;
    public MediationInitObserver initObserver;
    public volatile boolean initCompleted;
    public int userConsent = -1;
    public boolean activityAttached;
    private Activity attachedActivity;

    public static synchronized MediationManager getInstance() {
        if (instance == null) instance = new MediationManager();
        return instance;
    }

    public Context getContext() {
        Activity activity = getActivity();
        return activity == null ? null : activity.getApplicationContext();
    }

    public String getAppId() { return config == null ? null : config.appId; }

    public Activity getActivity() { return config == null ? null : config.activity; }

    public void attachActivity(Activity activity) { attachedActivity = activity; }

    public Activity getAttachedActivity() { return attachedActivity; }
}
