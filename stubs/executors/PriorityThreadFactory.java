// Replacement for a library's priority thread factory (as in Firebase's executors).
package executors;

import android.os.StrictMode;

import java.util.concurrent.ThreadFactory;

import app.task.RunnableTask;

/**
 * Makes threads that set their priority and StrictMode policy before running their task.
 */
public class PriorityThreadFactory implements ThreadFactory {
    public final int priority;
    public final StrictMode.ThreadPolicy threadPolicy;

    public PriorityThreadFactory(int priority, StrictMode.ThreadPolicy threadPolicy) {
        this.priority = priority;
        this.threadPolicy = threadPolicy;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        return new Thread(new RunnableTask(14, this, runnable));
    }
}
