// Stand-in for RxJava's ActionDisposable: runs an action once when disposed.
package disposables;

import functions.Action;

import java.util.concurrent.atomic.AtomicBoolean;

import reactive.Disposable;

/**
 * Runs its action once, on the first dispose.
 */
public final class ActionDisposable implements Disposable {
    public final Action action;
    public final AtomicBoolean disposed = new AtomicBoolean();

    public ActionDisposable(Action action) {
        this.action = action;
    }

    @Override
    public final boolean isDisposed() {
        return this.disposed.get();
    }

    @Override
    public final void dispose() {
        if (this.disposed.compareAndSet(false, true)) {
            this.action.call();
        }
    }
}
