// Stand-in for Google UMP's ConsentInformation: consent is never requested.
package com.google.android.ump;

/**
 * Consent state of the user.
 */
public interface ConsentInformation {
    /**
     * Told when the consent information has been updated.
     */
    interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }
}
