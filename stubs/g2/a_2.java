// Stand-in for Unity Ads' web-message reply proxy.
package g2;

/** Web-message reply proxy. */
public class a_2 {}
