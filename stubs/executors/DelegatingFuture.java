// Stand-in for a library's delegating scheduled future (as in Firebase's executors): only what RunnableTask's kind 15 calls.
package executors;

/**
 * The future of a repeating task. Nothing in the app schedules one, so no caller waits on it and a
 * failure has nowhere to go.
 */
public class DelegatingFuture {

    /**
     * Reports the end of the task.
     */
    public interface Completer {
    }

    /**
     * Fails its owner.
     */
    public static class CompleterImpl implements Completer {
        public DelegatingFuture owner;
    }

    public void setFailure(Throwable throwable) {
    }
}
