// Stand-in for Google data transport's TransportFormat.
package transport;

/**
 * Type only.
 */
public class TransportFormat {
}
