// Stand-in for an AndroidX internal activity-result registry state.
package androidx.activity.result;

import android.os.Bundle;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/** Activity-result registry state. */
public class ResultRegistryState {
    public final Map<Integer, String> rcToKey = new HashMap<>();
    public final ArrayList<String> launchedKeys = new ArrayList<>();
    public final Map<String, CallbackEntry> keyToCallback = new HashMap<>();
    public final Map<String, Object> parsedPendingResults = new HashMap<>();
    public final Bundle pendingResults = new Bundle();

    /** A registered callback. */
    public static class CallbackEntry {
        public ActivityResultCallback callback;
    }
}
