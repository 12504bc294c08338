// Stand-in for Unity Ads' signal barrier.
package sync;

/** Counts pending signals; runs onComplete after the last. */
public class SignalBarrier {
    public int pending;
    public Runnable onComplete;
}
