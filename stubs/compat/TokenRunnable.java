// Stand-in for an AndroidX internal recreate step: does nothing.
package compat;

/** Hands the token on; does nothing. */
public class TokenRunnable implements Runnable {
    public TokenRunnable(ActivityRecreator.RecreationCallbacks callbacks, Object token) {
    }

    @Override
    public void run() {
    }
}
