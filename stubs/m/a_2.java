// Stand-in for an AndroidX arch Function used by data transport.
package m;

/**
 * Maps one value to another.
 */
public interface a_2 {
    Object apply(Object input);
}
