/*
 * A static holder with no logic; the field stays 0 until something assigns it.
 */
package shared;

/**
 * When the ad module's API start was requested, in milliseconds.
 */
public final class AppTimestamps {
    public static long apiInitStartTime;

    private AppTimestamps() {
    }
}
