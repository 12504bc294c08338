// Stand-in for AppLovin's config-merge continuation: produces no task.
package com.applovin.impl;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

/** Continuation after both config fetches; produces no task. */
public class ss implements Continuation {
    public ss(Object config, Task first, Task second, int kind) {
    }

    @Override
    public Object then(Task task) {
        return null;
    }
}
