// Stand-in for the app's ad module AdsConsentManager (UMP consent): consent is never given.
package com.welvora.ads.util;

import android.content.Context;

/**
 * Answers from a stored consent value that nothing sets, so it stays false.
 */
public class AdsConsentManager {
    public static boolean consentResult;

    /**
     * Receives the outcome of a consent request.
     */
    public interface UMPResultListener {
    }

    public static boolean getConsentResult(Context context) {
        return consentResult;
    }

    public static void handleConsentInfoUpdated(AdsConsentManager manager, UMPResultListener listener) {
    }
}
