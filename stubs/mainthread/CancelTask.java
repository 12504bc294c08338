// Stand-in for RxAndroid's cancel action: removes a pending post from the worker's handler.
package mainthread;

import functions.Action;

import schedule.ScheduledTask;

/**
 * Removes the task's pending post from the worker's handler.
 */
public final class CancelTask implements Action {
    public final LooperScheduler.HandlerWorker worker;
    public final ScheduledTask task;

    public CancelTask(LooperScheduler.HandlerWorker worker, ScheduledTask task) {
        this.worker = worker;
        this.task = task;
    }

    @Override
    public final void call() {
        this.worker.handler.removeCallbacks(this.task);
    }
}
