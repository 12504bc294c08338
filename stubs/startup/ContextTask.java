// Stand-in for an AndroidX internal startup task: does nothing.
package startup;

import android.content.Context;

/** Startup task; does nothing. */
public class ContextTask implements Runnable {
    public ContextTask(Context context, int kind) {
    }

    @Override
    public void run() {
    }
}
