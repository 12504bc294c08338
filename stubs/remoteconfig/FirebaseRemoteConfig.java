// Stand-in for Firebase Remote Config's fetch handler internals: never created here.
package remoteconfig;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

/**
 * The executor and the two config caches the activation step reads.
 */
public class FirebaseRemoteConfig {
    public Executor executor;
    public ConfigCacheClient fetchedConfigsCache;
    public ConfigCacheClient activatedConfigsCache;

    /**
     * A config cache.
     */
    public interface ConfigCacheClient {
        Task<ConfigContainer> get();
    }
}
