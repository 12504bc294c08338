// Stand-in for Google data transport's uploader internals: never created here.
package l7;

/**
 * Holds the step run under the lock.
 */
public class i_2 {
    public Step i;

    /**
     * A step.
     */
    public interface Step {
        void a();
    }
}
