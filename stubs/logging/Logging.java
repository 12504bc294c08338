// Stand-in for Google data transport's Logging.
package logging;

import android.util.Log;

/**
 * Builds log tags and writes to the log.
 */
public class Logging {
    public static String getTag(String name) {
        return "TRuntime." + name;
    }

    public static void e(String name, String message, Throwable error) {
        Log.e(getTag(name), message, error);
    }

    public static void d(String name, String format, Object arg) {
        Log.d(getTag(name), String.format(format, arg));
    }
}
