// Stand-in for Firebase components' value provider.
package deferred;

/**
 * Gives a value.
 */
public interface ValueProvider {
    Object get();
}
