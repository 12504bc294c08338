// Stand-in for WorkManager's logger.
package androidx.work;

/** Logger. */
public class Logger {
    public static String tagWithPrefix(String tag) {
        // Returns the tag unchanged, unlike WorkManager, which prefixes it with "WM-".
        return tag;
    }
}
