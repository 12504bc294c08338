// Stand-in for a Firebase component.
package component;

/**
 * Type only.
 */
public class Component {
}
