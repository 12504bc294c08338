// Stand-in for AppLovin's ad object: builds nothing.
package com.applovin.impl.sdk.ad;

import com.applovin.impl.tl;

/** Ad object; builds nothing. */
public class b_2 {
    public static Object X(b_2 ad, tl response) {
        return null;
    }
}
