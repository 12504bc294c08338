// Stand-in for Firebase Remote Config's activation continuation: produces no task.
package remoteconfig;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

/** Continuation after both config fetches; produces no task. */
public class ActivateContinuation implements Continuation {
    public ActivateContinuation(Object config, Task first, Task second, int kind) {
    }

    @Override
    public Object then(Task task) {
        return null;
    }
}
