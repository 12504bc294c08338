// Stand-in for RxJava's CompositeDisposable: a set of disposables disposed together.
package disposables;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import reactive.Disposable;

/**
 * Disposables disposed together; one added after disposal is disposed at once.
 */
public final class DisposableSet implements Disposable {
    public volatile boolean disposed;
    public Set<Disposable> members;

    public final void add(Disposable disposable) {
        synchronized (this) {
            if (!this.disposed) {
                if (this.members == null) {
                    this.members = new HashSet<>(4);
                }
                this.members.add(disposable);
                return;
            }
        }
        disposable.dispose();
    }

    /**
     * Only drops the member from the set, unlike CompositeDisposable.remove, which also disposes
     * it.
     */
    public final void remove(Disposable disposable) {
        synchronized (this) {
            if (this.members != null) {
                this.members.remove(disposable);
            }
        }
    }

    @Override
    public final boolean isDisposed() {
        return this.disposed;
    }

    @Override
    public final void dispose() {
        List<Disposable> list;
        synchronized (this) {
            if (this.disposed) {
                return;
            }
            this.disposed = true;
            list = this.members == null ? new ArrayList<>() : new ArrayList<>(this.members);
            this.members = null;
        }
        // A member that throws ends this loop and the rest stay undisposed, unlike
        // CompositeDisposable, which disposes every member and then rethrows.
        for (Disposable disposable : list) {
            disposable.dispose();
        }
    }
}
