// Stand-in for Google's User Messaging Platform: the consent form. Showing it counts as the user
// giving consent; it is dismissed at once.
package com.google.android.ump;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public final class ConsentForm {
    private final ConsentInformation info;

    public interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError error);
    }

    ConsentForm(ConsentInformation info) { this.info = info; }

    public void show(Activity activity, OnConsentFormDismissedListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            info.obtained = true;
            info.requestConsentInfoUpdate(activity, null, () -> listener.onConsentFormDismissed(null), e -> { });
        });
    }
}
