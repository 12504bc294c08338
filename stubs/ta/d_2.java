// Stand-in for Firebase Remote Config's container.
package ta;

/**
 * Type only.
 */
public class d_2 {
}
