// Stand-in for Unity Ads' web message.
package webbridge;

/** Web message. */
public class BridgeMessage {}
