// Stand-in for a library's serial executor (as in AndroidX/Guava): only the step that RunnableTask's kind 0 calls.
package app.task;

/**
 * Executors built on a backing executor.
 */
public class TaskExecutors {
    /**
     * Nothing in the app queues tasks on a serial executor, so there is never a next one to start.
     */
    public static class SerialExecutor {
        /**
         * Empty here; the library's serial executor runs the next queued task.
         */
        public void scheduleNext() {
        }
    }
}
