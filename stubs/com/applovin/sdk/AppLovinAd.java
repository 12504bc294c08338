// Stand-in for AppLovin's ad interface.
package com.applovin.sdk;

/** An AppLovin ad; none is ever loaded. */
public interface AppLovinAd {
}
