// Stand-in for Crashlytics' deferred native component.
package nativecomponent;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Holds the native component once it is available.
 */
public class DeferredNativeComponent {
    public final AtomicReference<NativeComponent> component = new AtomicReference<>();
}
