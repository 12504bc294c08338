// Stand-in for the app's ad module RemoteConfig: no remote configuration is ever fetched.
package com.welvora.ads.util.remote_config;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A fetch result is ignored.
 */
public class RemoteConfig {
    /**
     * Receives the end of a fetch.
     */
    public interface OnCompleteListener {
    }

    public static void handleFetchResult(AtomicBoolean done, OnCompleteListener listener, Boolean result) {
    }
}
