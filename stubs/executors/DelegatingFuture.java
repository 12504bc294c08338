// Replacement for a library's delegating scheduled future (as in Firebase's executors).
package executors;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import app.task.RunnableTask;

/**
 * The future of a repeating task: it never succeeds, and it fails with the task's first exception.
 */
public class DelegatingFuture implements Future<Object> {
    public final CompletableFuture<Object> result = new CompletableFuture<>();
    public Future<?> delegate;

    /**
     * Reports the end of the task.
     */
    public interface Completer {
    }

    /**
     * Fails its owner.
     */
    public static class CompleterImpl implements Completer {
        public final DelegatingFuture owner;

        public CompleterImpl(DelegatingFuture owner) {
            this.owner = owner;
        }
    }

    /**
     * Runs command at a fixed rate on the scheduler until it throws or the future is cancelled.
     */
    public static DelegatingFuture scheduleAtFixedRate(ScheduledExecutorService scheduler, Runnable command, long initialDelay, long period, TimeUnit unit) {
        DelegatingFuture future = new DelegatingFuture();
        future.delegate = scheduler.scheduleAtFixedRate(new RunnableTask(15, new CompleterImpl(future), command), initialDelay, period, unit);
        return future;
    }

    public void setFailure(Throwable throwable) {
        this.result.completeExceptionally(throwable);
        this.delegate.cancel(false);
    }

    @Override
    public boolean cancel(boolean mayInterrupt) {
        this.delegate.cancel(mayInterrupt);
        return this.result.cancel(mayInterrupt);
    }

    @Override
    public boolean isCancelled() {
        return this.result.isCancelled();
    }

    @Override
    public boolean isDone() {
        return this.result.isDone();
    }

    @Override
    public Object get() throws InterruptedException, ExecutionException {
        return this.result.get();
    }

    @Override
    public Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return this.result.get(timeout, unit);
    }
}
