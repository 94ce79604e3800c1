// Stand-in for the prinerel ad-mediation SDK: its configuration.
package mediation;

import android.app.Activity;

import mediationsetup.MediationConfigBuilder;

public final class MediationConfig {
    public Activity activity;
    public String appId;
    public String userConsent;
    private boolean updating;
    private boolean prepared;

    public MediationConfig(MediationConfigBuilder builder) {
        activity = builder.activity;
        appId = builder.appId;
        userConsent = builder.userConsent;
    }

    public void setUpdating(boolean updating) { this.updating = updating; }

    public boolean isUpdating() { return updating; }

    public void prepare() { prepared = true; }

    public boolean isPrepared() { return prepared; }
}
