// Stand-in for the Facebook SDK's Graph request: no request is sent.
package com.facebook;

import sdk.ApiResponse;

/** Graph request; no request is sent. */
public class GraphRequest {
    /** Per-request callback. */
    public interface Callback {
        void onCompleted(ApiResponse response);
    }
}
