// Stand-in for the prinerel ad-mediation SDK: UMP's consent info arrived: the init goes on.
package consent;

import com.google.android.ump.ConsentInformation;

public final class UmpConsentSuccessListener implements ConsentInformation.OnConsentInfoUpdateSuccessListener {
    public final UmpConsentState state;
    public final Runnable callback;

    public UmpConsentSuccessListener(UmpConsentState state, Runnable callback) {
        this.state = state;
        this.callback = callback;
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        state.consentRequested = true;
        state.load(callback);
    }
}
