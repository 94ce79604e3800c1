// Stand-in for the prinerel ad-mediation SDK (its init code is inlined in SplashActivity): the
// builder of the SDK configuration.
package mediationsetup;

import android.app.Activity;

public final class MediationConfigBuilder {
    public final int flags;
    public final boolean testMode;
    public String userConsent;
    public Activity activity;
    public String appId;

    public MediationConfigBuilder(int flags, boolean testMode) {
        this.flags = flags;
        this.testMode = testMode;
    }
}
