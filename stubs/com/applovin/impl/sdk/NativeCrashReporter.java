// Stand-in for AppLovin's native crash reporter: reports nothing.
package com.applovin.impl.sdk;

/** Native crash reporter; reports nothing. */
public class NativeCrashReporter {
    public static void a(NativeCrashReporter reporter, com.applovin.impl.sdk.e.b_2 report) {
    }
}
