// Stand-in for AppLovin's crash report entry.
package com.applovin.impl.sdk.e;

/** Crash report entry. */
public class b_2 {}
