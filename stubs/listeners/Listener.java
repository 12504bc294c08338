// Stand-in for Crashlytics' listener type.
package listeners;

/**
 * Type only.
 */
public interface Listener {
}
