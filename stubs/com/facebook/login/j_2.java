// Stand-in for the Facebook SDK's login constants.
package com.facebook.login;

/** Login constants. */
public class j_2 {
    public static int h;
}
