// Stand-in for the Facebook SDK's login client: no login.
package com.facebook.login;

/** Login client; no login. */
public class LoginClient {
    /** Login result callback. */
    public interface OnCompletedListener {
    }
}
