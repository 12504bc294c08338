package androidx.activity;

import androidx.activity.result.e;

public final class ResultDispatchRunnable implements Runnable {
    public final e registry;
    public final int requestCode;
    public final contract.ResultContract.SyncResult result;

    public ResultDispatchRunnable(e registry, int requestCode, contract.ResultContract.SyncResult result) {
        this.registry = registry;
        this.requestCode = requestCode;
        this.result = result;
    }

    @Override
    public final void run() {
        e resultRegistry = this.registry;
        int code = this.requestCode;
        Object value = this.result.value;
        // A request code with no registered key drops the result without storing it.
        String key = (String) resultRegistry.b.get(code);
        if (key != null) {
            e.a_2 callbackEntry = (e.a_2) resultRegistry.f.get(key);
            if (callbackEntry != null) {
                androidx.activity.result.a_2 callback = callbackEntry.a;
                if (callback != null) {
                    // The callback fires only when the key was still in e and remove takes it out,
                    // so one entry is delivered at most once. The method returns whether or not it
                    // fires.
                    if (resultRegistry.e.remove(key)) {
                        callback.a(value);
                    }
                    return;
                }
            }
            // No live callback: keep the result pending for a later registration.
            resultRegistry.h.remove(key);
            // This is reached when the key has no entry in f or the entry has no callback.
            resultRegistry.g.put(key, value);
        }
    }
}
