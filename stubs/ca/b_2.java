// Stand-in for Firebase encoders' EncodingException.
package ca;

/**
 * Thrown when a value cannot be encoded.
 */
public class b_2 extends RuntimeException {
}
