// Stand-in for Unity Ads' web message.
package g2;

/** Web message. */
public class d_2 {}
