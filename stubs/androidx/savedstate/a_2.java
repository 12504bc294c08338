// Stand-in for an AndroidX internal saved-state registry.
package androidx.savedstate;

import android.os.Bundle;

/** Saved-state registry. */
public class a_2 {
    /** Provides the state to save. */
    public interface b_2 {
        Bundle a();
    }
}
