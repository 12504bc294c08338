// Stand-in for Crashlytics' deferred listener source.
package listeners;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the listeners it is given.
 */
public class DeferredListenerSource implements ListenerSource {
    public final List<Listener> listeners = new ArrayList<>();

    @Override
    public void addListener(Listener listener) {
        this.listeners.add(listener);
    }
}
