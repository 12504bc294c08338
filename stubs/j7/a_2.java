// Stand-in for Google data transport's Logging helper.
package j7;

import android.util.Log;

/**
 * Builds tags and writes to the log.
 */
public class a_2 {
    public static String c(String name) {
        return "TRuntime." + name;
    }

    public static void b(String name, String message, Throwable error) {
        Log.e(c(name), message, error);
    }

    public static void a(String name, String format, Object arg) {
        Log.d(c(name), String.format(format, arg));
    }
}
