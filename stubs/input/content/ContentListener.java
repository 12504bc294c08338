// Stand-in for an AndroidX internal content receiver.
package input.content;

/** Receives content committed by an input method. */
public interface ContentListener {
}
