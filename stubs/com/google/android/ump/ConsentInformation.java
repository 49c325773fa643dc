// Stand-in for Google's User Messaging Platform (consent SDK; served from Google Maven only, not
// Maven Central). It has no consent form to show: consent is reported as not required, ads may be
// requested, and a form that is asked for closes at once without error. Only the members that the
// app calls.
package com.google.android.ump;

import android.app.Activity;

public class ConsentInformation {
    public static final class ConsentStatus {
        public static final int UNKNOWN = 0;
        public static final int NOT_REQUIRED = 1;
        public static final int REQUIRED = 2;
        public static final int OBTAINED = 3;

        private ConsentStatus() {
        }
    }

    private int consentStatus = ConsentStatus.UNKNOWN;

    ConsentInformation() {
    }

    /** The update finds that no consent is required. */
    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
            OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onFailure) {
        consentStatus = ConsentStatus.NOT_REQUIRED;
        onSuccess.onConsentInfoUpdateSuccess();
    }

    public int getConsentStatus() {
        return consentStatus;
    }

    public boolean canRequestAds() {
        return consentStatus == ConsentStatus.NOT_REQUIRED || consentStatus == ConsentStatus.OBTAINED;
    }

    public boolean isConsentFormAvailable() {
        return false;
    }

    public void reset() {
        consentStatus = ConsentStatus.UNKNOWN;
    }

    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError error);
    }
}
