// Stand-in for an ad SDK's internal result value.
package q0;

/** Result value. */
public class a_2 {}
