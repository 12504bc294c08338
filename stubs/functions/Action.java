// Stand-in for RxJava's Action: a runnable step.
package functions;

/**
 * A step to run.
 */
public interface Action {
    void call();
}
