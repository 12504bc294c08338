// Stand-in for Google data transport's TransportImpl.
package runtime;

import transport.Transport;

/**
 * A transport bound to one context.
 */
public class TransportImpl implements Transport {
    public TransportContext context;
}
