// Stand-in for Firebase Analytics' connector.
package connector;

/**
 * Type only.
 */
public class EventConnector {
}
