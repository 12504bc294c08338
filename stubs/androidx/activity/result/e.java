// Stand-in for an AndroidX internal activity-result registry state.
package androidx.activity.result;

import android.os.Bundle;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/** Activity-result registry state. */
public class e {
    public final Map<Integer, String> b = new HashMap<>();
    public final ArrayList<String> e = new ArrayList<>();
    public final Map<String, a_2> f = new HashMap<>();
    public final Map<String, Object> g = new HashMap<>();
    public final Bundle h = new Bundle();

    /** A registered callback. */
    public static class a_2 {
        public androidx.activity.result.a_2 a;
    }
}
