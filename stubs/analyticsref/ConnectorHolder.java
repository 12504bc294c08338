// Stand-in for Firebase's deferred analytics connector holder.
package analyticsref;

import connector.EventConnector;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Holds the connector once it is available.
 */
public class ConnectorHolder {
    public final AtomicReference<EventConnector> reference = new AtomicReference<>();
}
