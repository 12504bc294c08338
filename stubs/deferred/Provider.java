// Stand-in for Firebase components' Provider.
package deferred;

/**
 * Gives a dependency.
 */
public interface Provider {
    Object get();
}
