/*
 * A single static timestamp with no logic of its own; it stays 0 until assigned.
 */
package timer;

/**
 * The time of the last interstitial, in milliseconds.
 */
public final class InterTimer {
    public static long startTime;

    private InterTimer() {
    }
}
