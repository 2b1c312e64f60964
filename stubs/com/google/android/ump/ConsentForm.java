package com.google.android.ump;

/** Stands in for UMP's ConsentForm; only its dismissal listener is used. */
public interface ConsentForm {

    /** Called when the consent form is closed, or at once when none had to be shown (error null). */
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
