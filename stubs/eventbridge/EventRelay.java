// Stand-in for Firebase's analytics event relay.
package eventbridge;

import android.os.Bundle;

/**
 * Passes a saved-state bundle to its receiver.
 */
public class EventRelay {
    public Receiver receiver;

    /**
     * Gets each event.
     */
    public interface Receiver {
        void onEvent(Bundle bundle);
    }
}
