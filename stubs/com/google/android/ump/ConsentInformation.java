// Stand-in for Google's User Messaging Platform (com.google.android.ump): the consent state of
// this device. No server is asked: consent is not required, unless a test sets consentRequired,
// in which case a consent form is available and canRequestAds turns true once it was shown.
package com.google.android.ump;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public final class ConsentInformation {
    /** Set by tests: the user must be asked for consent. */
    public static boolean consentRequired = false;

    static ConsentInformation instance;

    private int consentStatus = ConsentStatus.UNKNOWN;
    boolean obtained;

    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError error);
    }

    public static final class ConsentStatus {
        public static final int UNKNOWN = 0;
        public static final int NOT_REQUIRED = 1;
        public static final int REQUIRED = 2;
        public static final int OBTAINED = 3;
    }

    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
            OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onFailure) {
        new Handler(Looper.getMainLooper()).post(() -> {
            consentStatus = !consentRequired ? ConsentStatus.NOT_REQUIRED
                    : obtained ? ConsentStatus.OBTAINED : ConsentStatus.REQUIRED;
            onSuccess.onConsentInfoUpdateSuccess();
        });
    }

    public int getConsentStatus() { return consentStatus; }

    public boolean canRequestAds() {
        return consentStatus == ConsentStatus.NOT_REQUIRED || consentStatus == ConsentStatus.OBTAINED;
    }

    public boolean isConsentFormAvailable() { return consentRequired && !obtained; }

    public void reset() {
        consentStatus = ConsentStatus.UNKNOWN;
        obtained = false;
    }
}
