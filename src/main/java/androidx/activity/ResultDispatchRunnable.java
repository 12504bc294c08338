package androidx.activity;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ResultRegistryState;
import androidx.activity.result.contract.ActivityResultContract;

public final class ResultDispatchRunnable implements Runnable {
    public final ResultRegistryState registry;
    public final int requestCode;
    public final ActivityResultContract.SynchronousResult result;

    public ResultDispatchRunnable(ResultRegistryState registry, int requestCode, ActivityResultContract.SynchronousResult result) {
        this.registry = registry;
        this.requestCode = requestCode;
        this.result = result;
    }

    @Override
    public final void run() {
        ResultRegistryState resultRegistry = this.registry;
        int code = this.requestCode;
        Object value = this.result.getValue();
        // A request code with no registered key drops the result without storing it.
        String key = resultRegistry.rcToKey.get(code);
        if (key != null) {
            ResultRegistryState.CallbackEntry callbackEntry = resultRegistry.keyToCallback.get(key);
            if (callbackEntry != null) {
                ActivityResultCallback callback = callbackEntry.callback;
                if (callback != null) {
                    // The callback fires only when the key was still launched and remove takes it out,
                    // so one entry is delivered at most once. The method returns whether or not it
                    // fires.
                    if (resultRegistry.launchedKeys.remove(key)) {
                        callback.onActivityResult(value);
                    }
                    return;
                }
            }
            // No live callback: keep the result pending for a later registration.
            resultRegistry.pendingResults.remove(key);
            // This is reached when the key has no callback entry or the entry has no callback.
            resultRegistry.parsedPendingResults.put(key, value);
        }
    }
}
