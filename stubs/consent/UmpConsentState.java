// Stand-in for the prinerel ad-mediation SDK: its UMP consent state; once ads may be requested
// (consent given or not required) the init goes on (load).
package consent;

import com.google.android.ump.ConsentInformation;

public final class UmpConsentState {
    public int status;
    public boolean consentRequested;
    public ConsentInformation consentInfo;
    private boolean loaded;

    public boolean canRequest() { return consentInfo != null && consentInfo.canRequestAds(); }

    public synchronized void load(Runnable callback) {
        if (loaded) return;
        loaded = true;
        status = consentInfo == null ? 0 : consentInfo.getConsentStatus();
        callback.run();
    }
}
