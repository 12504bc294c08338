// Stand-in for Unity Ads' web-message reply proxy.
package webbridge;

/** Web-message reply proxy. */
public class BridgeReply {}
