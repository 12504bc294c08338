// Stand-in for Google data transport's EventContext.
package transport;

/**
 * Type only.
 */
public class EventContext {
}
