/*
 * Static lookup helper whose one method delegates to root.findViewById; the private constructor
 * prevents instances.
 */
package bindings;

import android.view.View;

/**
 * View lookups for hand-written bindings; each returns null when no view has the id.
 */
public final class ViewBinder {
    private ViewBinder() {
    }

    public static View findView(int id, View root) {
        return root.findViewById(id);
    }
}
