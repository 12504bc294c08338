// Stand-in for an AndroidX internal saved-state handle: saves nothing.
package androidx.lifecycle;

import android.os.Bundle;

/** Saved-state handle; saves nothing. */
public class SavedStateHandleState {
    public static Bundle saveState(SavedStateHandleState handle) {
        // Returns null in this stub, unlike AndroidX, which saves the handle's entries into a
        // Bundle.
        return null;
    }
}
