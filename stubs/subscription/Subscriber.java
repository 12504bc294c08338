// Stand-in for Firebase Messaging's topic subscriber: no sync ever runs.
package subscription;

import java.util.ArrayDeque;

/**
 * Pending topic operations and the sync flag.
 */
public class Subscriber {
    public final ArrayDeque<String> queue = new ArrayDeque<>();
    public boolean syncScheduled;

    public synchronized void scheduleSync(long delay) {
        this.syncScheduled = true;
    }
}
