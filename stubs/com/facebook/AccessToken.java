// Stand-in for the Facebook SDK's access token: there is never a current token.
package com.facebook;

/** Access token; there is never a current token. */
public class AccessToken {
    /** Token refresh callback. */
    public interface AccessTokenRefreshCallback {
    }

    /** Reads the current token. */
    public static class Companion {
        public static AccessToken getCurrentAccessToken() {
            // Always null; the SDK returns the current token.
            return null;
        }
    }
}
