// Stand-in for RxJava's plugin registry: no hooks, scheduled actions run as given.
package plugins;

/**
 * Plugin registry with no hooks installed.
 */
public final class SchedulerPlugins {
    public static final SchedulerPlugins INSTANCE = new SchedulerPlugins();

    /** The hook that wraps scheduled actions: this registry itself, which leaves them as they are. */
    public final Object getSchedulersHook() {
        return this;
    }
}
