// Stand-in for Crashlytics' component proxy.
package proxy;

import component.Component;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Holds the delegate once it is available.
 */
public class ComponentProxy {
    public final AtomicReference<Component> delegate = new AtomicReference<>();
}
