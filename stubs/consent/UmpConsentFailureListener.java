// Stand-in for the prinerel ad-mediation SDK: UMP's consent info failed: the init goes on.
package consent;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

public final class UmpConsentFailureListener implements ConsentInformation.OnConsentInfoUpdateFailureListener {
    public final UmpConsentState state;
    public final Runnable callback;

    public UmpConsentFailureListener(UmpConsentState state, Runnable callback) {
        this.state = state;
        this.callback = callback;
    }

    @Override
    public void onConsentInfoUpdateFailure(FormError error) { state.load(callback); }
}
