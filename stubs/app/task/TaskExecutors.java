// Replacement for a library's serial executor (as in AndroidX/Guava): runs queued tasks one at a time.
package app.task;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/**
 * Executors built on a backing executor.
 */
public class TaskExecutors {
    /**
     * Hands tasks to the backing executor one after another, in the order they were given.
     */
    public static class SerialExecutor implements Executor {
        public final Executor backing;
        public final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
        public Runnable active;

        public SerialExecutor(Executor backing) {
            this.backing = backing;
        }

        @Override
        public synchronized void execute(Runnable runnable) {
            this.tasks.add(new RunnableTask(0, this, runnable));
            if (this.active == null) {
                scheduleNext();
            }
        }

        public synchronized void scheduleNext() {
            this.active = this.tasks.poll();
            if (this.active != null) {
                this.backing.execute(this.active);
            }
        }
    }
}
