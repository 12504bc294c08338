// Stand-in for the Facebook SDK's crash shield: nothing is ever disabled; a caught throwable is logged.
package crashguard;

import android.util.Log;

/**
 * Guards SDK calls: no class is marked as crashing, and a throwable handed in is written to the log.
 */
public class CrashGuard {
    public static boolean isDisabled(Object target) {
        return false;
    }

    public static boolean isObjectCrashing(Object target) {
        return false;
    }

    public static void handleThrowable(Object target, Throwable throwable) {
        // Only logs; the SDK's shield also marks target as crashing.
        Log.w("CrashGuard", "caught in " + target, throwable);
    }
}
