/*
 * Disposable base for click handlers that detaches the view's click listener when disposed. A
 * subclass must also be a ViewClickListener, because dispose casts this to reach source.view. The
 * AtomicBoolean makes the detaching happen once, however many threads call dispose.
 */
package app.rx.dispose;

import android.os.Handler;
import android.os.Looper;

import clicks.ViewClickListener;

import disposables.ActionDisposable;
import disposables.DisposableSet;

import functions.Action;

import java.util.HashSet;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import mainthread.CancelTask;
import mainthread.LooperScheduler;
import mainthread.MainThread;

import plugins.SchedulerPlugins;

import reactive.Disposable;

import schedule.ScheduledTask;

public abstract class ClearableClickHandler implements Disposable {

    public final AtomicBoolean disposed = new AtomicBoolean();

    @Override
    public final boolean isDisposed() {
        return disposed.get();
    }

    @Override
    public final void dispose() {
        // compareAndSet lets only the first call through; later or concurrent calls return without
        // touching the view.
        if (disposed.compareAndSet(false, true)) {
            // On the main thread the listener is cleared at once; on any other thread the same
            // work is wrapped in a ScheduledTask and posted to the main scheduler's handler.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                ((ViewClickListener) this).source.view.setOnClickListener(null);
            } else {
                // Listener removal has to happen on the main thread, so it is posted there.
                LooperScheduler scheduler = MainThread.scheduler();
                Handler handler;
                LooperScheduler.HandlerWorker worker = new LooperScheduler.HandlerWorker(handler = scheduler.handler);
                Action action = new Action() {
                    @Override
                    public final void call() {
                        ((ViewClickListener) ClearableClickHandler.this).source.view.setOnClickListener(null);
                    }
                };
                TimeUnit unit = TimeUnit.MILLISECONDS;
                // If the worker's subscriptions are already disposed, nothing is posted and the
                // listener stays set.
                if (!worker.subscriptions.disposed) {
                    SchedulerPlugins.INSTANCE.getSchedulersHook().getClass();
                    ScheduledTask task = new ScheduledTask(action);
                    DisposableSet parent = worker.subscriptions;
                    // The Remover child links the task to the worker's set, and it is attached
                    // before the task enters that set.
                    task.children.add(new ScheduledTask.Remover(task, parent));
                    DisposableSet subscriptions = worker.subscriptions;
                    track: {
                        if (!task.children.disposed) {
                            if (!subscriptions.disposed) {
                                // The disposed flag is checked again under the set's lock so a
                                // disposal of the set cannot happen between the check and the add.
                                // The member set is created only on the first add.
                                synchronized (subscriptions) {
                                    if (!subscriptions.disposed) {
                                        if (subscriptions.members == null) {
                                            subscriptions.members = new HashSet<>(4);
                                        }
                                        subscriptions.members.add(task);
                                        break track;
                                    }
                                }
                            }
                            // Reached when the set was already disposed: the task is disposed
                            // instead of tracked.
                            task.dispose();
                        }
                    }
                    // Converting 0 milliseconds gives 0, so the task runs on a later pass of the
                    // main looper, not inline here.
                    handler.postDelayed(task, unit.toMillis(0L));
                    CancelTask cancelTask = new CancelTask(worker, task);
                    ActionDisposable cancelDisposable = new ActionDisposable(cancelTask);
                    // The CancelTask disposable is added to the task's children after posting, so
                    // disposing the task also runs CancelTask with this worker.
                    task.children.add(cancelDisposable);
                }
            }
        }
    }
}
