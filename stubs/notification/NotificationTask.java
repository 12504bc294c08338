// Stand-in for Firebase Messaging's notification delegation task: it completes the task at once.
package notification;

import android.content.Context;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Sets the completion source's result; no notification proxy exists here.
 */
public class NotificationTask implements Runnable {
    public final TaskCompletionSource source;

    /**
     * Only the source is kept; kind, context and enabled are ignored in this stub.
     */
    public NotificationTask(int kind, Context context, TaskCompletionSource source, boolean enabled) {
        this.source = source;
    }

    @Override
    public void run() {
        this.source.trySetResult(null);
    }
}
