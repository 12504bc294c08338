// Stand-in for a library's priority thread factory (as in Firebase's executors): only what RunnableTask's kind 14 reads.
package executors;

import android.os.StrictMode;

/**
 * The priority and StrictMode policy that a thread sets before running its task.
 */
public class PriorityThreadFactory {
    public int priority;
    public StrictMode.ThreadPolicy threadPolicy;
}
