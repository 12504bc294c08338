// Stand-in for the Facebook SDK's utility class: computes no hash.
package com.facebook.internal;

/** Utility; computes no hash. */
public class Utility {
    public static String hashWithAlgorithm(String algorithm, byte[] bytes) {
        // Always null, unlike the SDK.
        return null;
    }
}
