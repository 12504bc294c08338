/*
 * Thin static wrappers over SharedPreferences. The counters live in a private file named by PREFS,
 * while the print-to-home flag lives in a separate preferences file.
 */
package utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Int counters kept in their own preferences file, plus the print-to-home flag.
 */
public final class EventLogger {
    private static final String PREFS = "event_logger";

    private EventLogger() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /**
     * apply writes to disk in the background but updates the in-memory values at once, so a getInt
     * right after sees the new value.
     */
    public static void putInt(Context context, int value, String key) {
        prefs(context).edit().putInt(key, value).apply();
    }

    public static int getInt(Context context, int defaultValue, String key) {
        return prefs(context).getInt(key, defaultValue);
    }

    public static void addInt(Context context, int delta, String key) {
        // A missing key counts as 0 here, whatever default other callers pass to getInt. For
        // example, delta 1 on an absent key stores 1, and delta -1 stores -1.
        putInt(context, getInt(context, 0, key) + delta, key);
    }

    /**
     * Writes the "IS_PRINT_TO_HOME" flag that the home screen reads before its rating prompt.
     */
    public static void putFlag(Context context, boolean value) {
        context.getSharedPreferences("2023", Context.MODE_PRIVATE).edit().putBoolean("IS_PRINT_TO_HOME", value).apply();
    }
}
