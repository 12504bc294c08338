// Stand-in for an AndroidX internal view content helper: no view takes content.
package contentreceiver;

import android.view.View;

/** View content helper; no receiver takes content. */
public class ViewContent {
    public static Object receiveContent(View view, ContentPayload payload) {
        // Hands back the whole payload unconsumed; AndroidX offers it to the view's receiver or
        // fallback first.
        return payload;
    }
}
