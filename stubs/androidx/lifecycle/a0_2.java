// Stand-in for an AndroidX internal saved-state handle: saves nothing.
package androidx.lifecycle;

import android.os.Bundle;

/** Saved-state handle; saves nothing. */
public class a0_2 {
    public static Bundle a(a0_2 handle) {
        return null;
    }
}
