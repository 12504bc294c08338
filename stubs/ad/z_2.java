// Stand-in for an ad SDK's internal ad record.
package ad;

/** Ad record. */
public class z_2 {}
