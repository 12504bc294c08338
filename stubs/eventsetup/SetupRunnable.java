// Stand-in for the Facebook SDK's setup runnable: does nothing.
package eventsetup;

/** Deferred setup step; does nothing. */
public class SetupRunnable implements Runnable {
    public SetupRunnable(Object target, int kind) {
    }

    @Override
    public void run() {
    }
}
