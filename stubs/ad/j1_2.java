// Stand-in for an ad SDK's internal ad event.
package ad;

/** Ad event. */
public class j1_2 {}
