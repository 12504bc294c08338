/*
 * Both entry points do the same thing: init forwards to initialize, which only sets the static
 * flag and ignores the context.
 */
package utils;

import android.content.Context;

/**
 * Called first in each screen's onCreate. The ad module is a stand-in, so starting it only records
 * that it was started.
 */
public final class AdsInitializer {
    public static boolean initialized;

    private AdsInitializer() {
    }

    public static void initialize(Context context) {
        initialized = true;
    }

    public static void init(Context context) {
        initialize(context);
    }
}
