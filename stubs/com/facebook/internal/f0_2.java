// Stand-in for the Facebook SDK's utility class: computes no hash.
package com.facebook.internal;

/** Utility; computes no hash. */
public class f0_2 {
    public static String t(String algorithm, byte[] bytes) {
        return null;
    }
}
