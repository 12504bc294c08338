// Stand-in for Google data transport's mapping function.
package mapping;

/**
 * Maps one value to another.
 */
public interface Mapper {
    Object apply(Object input);
}
