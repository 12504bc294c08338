// Stand-in for Firebase Remote Config's fetch handler constants.
package com.google.firebase.remoteconfig.internal;

/**
 * Back-off codes.
 */
public class d_2 {
    public static int[] p = new int[0];
}
