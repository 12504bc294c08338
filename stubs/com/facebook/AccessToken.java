// Stand-in for the Facebook SDK's access token: there is never a current token.
package com.facebook;

/** Access token; there is never a current token. */
public class AccessToken {
    /** Token refresh callback. */
    public interface a_2 {
    }

    /** Reads the current token. */
    public static class c_2 {
        public static AccessToken b() {
            return null;
        }
    }
}
