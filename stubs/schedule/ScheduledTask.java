// Stand-in for RxJava's ScheduledRunnable: runs an action unless disposed.
package schedule;

import disposables.DisposableSet;

import functions.Action;

import reactive.Disposable;

/**
 * Runs its action unless disposed; disposing also disposes its children.
 */
public final class ScheduledTask implements Runnable, Disposable {
    public final Action action;
    public final DisposableSet children = new DisposableSet();

    public ScheduledTask(Action action) {
        this.action = action;
    }

    @Override
    public final void run() {
        // The task is not disposed once it has run, unlike the library's, which always
        // unsubscribes after the action.
        if (!this.children.disposed) {
            this.action.call();
        }
    }

    @Override
    public final boolean isDisposed() {
        return this.children.disposed;
    }

    @Override
    public final void dispose() {
        this.children.dispose();
    }

    /**
     * Takes the task out of the set that tracks it.
     */
    public static final class Remover implements Disposable {
        public final ScheduledTask task;
        public final DisposableSet parent;
        public boolean disposed;

        public Remover(ScheduledTask task, DisposableSet parent) {
            this.task = task;
            this.parent = parent;
        }

        @Override
        public final boolean isDisposed() {
            return this.disposed;
        }

        @Override
        public final void dispose() {
            if (!this.disposed) {
                this.disposed = true;
                this.parent.remove(this.task);
            }
        }
    }
}
