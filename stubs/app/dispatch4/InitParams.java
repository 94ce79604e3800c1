// Stand-in for the prinerel ad-mediation SDK: its initializer's parameters (activity, app id, UMP
// status), and the register request's callback (marks the user registered).
package app.dispatch4;

import android.app.Activity;

import callbacks.RequestCallback;
import prinerel.testsuite.ui.RevenueReportStore;
import prinerel.testsuite.ui.UserIdentity;

public final class InitParams implements RequestCallback {
    public Activity activity;
    public Object appKey;
    public Object umpStatus;
    public final UserIdentity identity;

    public InitParams(Activity activity, String appKey, String umpStatus) {
        this.activity = activity;
        this.appKey = appKey;
        this.umpStatus = umpStatus;
        this.identity = null;
    }

    public InitParams(UserIdentity identity, String[] credentials, String payload) {
        this.identity = identity;
    }

    @Override
    public void onResponse(Object response) {
        identity.userRegistered = true;
        identity.registerStarted = false;
        RevenueReportStore.getInstance().putBoolean("KEY_REGISTER_REQUEST_DONE", true);
    }

    @Override
    public void onRequestError(String message, Exception exception) {
        identity.registerStarted = false;
    }
}
