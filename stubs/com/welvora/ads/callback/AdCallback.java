// Stand-in for the app's ad module callback AdCallback.
package com.welvora.ads.callback;

/**
 * A generic ad callback with no event used here.
 */
public class AdCallback {
}
