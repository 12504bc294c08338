// Stand-in for Firebase encoders' EncodingException.
package encoding;

/**
 * Thrown when a value cannot be encoded.
 */
public class EncodingException extends RuntimeException {
}
