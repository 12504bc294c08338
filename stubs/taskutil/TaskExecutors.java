// Stand-in for a Firebase executor holder.
package taskutil;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * One background executor.
 */
public class TaskExecutors {
    public static ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();
}
