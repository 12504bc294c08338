// Stand-in for Firebase's bundle listener.
package events;

import android.os.Bundle;

/**
 * Receives a bundle.
 */
public interface BundleListener {
    void onSaveState(Bundle bundle);
}
