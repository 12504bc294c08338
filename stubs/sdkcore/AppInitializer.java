// Stand-in for the Facebook SDK's SDK core: has no executor.
package sdkcore;

import java.util.concurrent.Executor;

/** SDK core. */
public class AppInitializer {
    /**
     * Gives null; the library's getter creates and returns an executor.
     */
    public static Executor getExecutor() {
        return null;
    }
}
