// Stand-in for Crashlytics' listener source.
package listeners;

/**
 * Takes listeners.
 */
public interface ListenerSource {
    void addListener(Listener listener);
}
