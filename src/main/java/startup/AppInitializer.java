/*
 * Keeps the given Context in a static field for later static access; calling init again simply
 * replaces it.
 */
package startup;

import android.content.Context;

/**
 * Process-wide start, run once from the Application.
 */
public final class AppInitializer {
    public static Context appContext;

    private AppInitializer() {
    }

    public static void init(Context context) {
        appContext = context;
    }
}
