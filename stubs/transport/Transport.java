// Stand-in for Google data transport's Transport.
package transport;

/**
 * Sends events of one type.
 */
public interface Transport<T> {
}
