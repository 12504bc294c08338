// Stand-in for the Facebook SDK's setup runnable: does nothing.
package androidx.activity;

/** Deferred setup step; does nothing. */
public class b_2 implements Runnable {
    public b_2(Object target, int kind) {
    }

    @Override
    public void run() {
    }
}
