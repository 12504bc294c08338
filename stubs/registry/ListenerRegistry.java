// Stand-in for Crashlytics' listener registry.
package registry;

import java.util.ArrayList;
import java.util.List;

import listeners.Listener;
import listeners.ListenerSource;

/**
 * A listener source and the listeners waiting on it.
 */
public class ListenerRegistry {
    public ListenerSource source;
    public final List<Listener> pendingListeners = new ArrayList<>();
}
