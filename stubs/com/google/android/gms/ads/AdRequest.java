// Stand-in for Google Mobile Ads' AdRequest: a request with no settings.
package com.google.android.gms.ads;

/**
 * An ad request; its builder takes nothing.
 */
public class AdRequest {
    /**
     * Builds an empty request.
     */
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
