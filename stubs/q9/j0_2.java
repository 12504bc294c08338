// Stand-in for a Firebase executor holder.
package q9;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * One background executor.
 */
public class j0_2 {
    public static ExecutorService a = Executors.newSingleThreadExecutor();
}
