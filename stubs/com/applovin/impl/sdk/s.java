// Stand-in for AppLovin's privacy-sandbox topics helper: asks for nothing.
package com.applovin.impl.sdk;

import android.adservices.topics.GetTopicsRequest;
import java.util.List;

/** Topics helper; asks for nothing. */
public class s {
    public static void d(s helper, List topics) {
    }

    public static void c(s helper, GetTopicsRequest request) {
    }
}
