// Stand-in for an AndroidX internal recreate step: does nothing.
package compat;

import android.app.Application;

/** Unregisters the callbacks; does nothing. */
public class UnregisterRunnable implements Runnable {
    public UnregisterRunnable(Application application, ActivityRecreator.RecreationCallbacks callbacks) {
    }

    @Override
    public void run() {
    }
}
