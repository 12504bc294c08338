// Stand-in for Kotlin's no-argument function type.
package functions;

/** A function of no arguments. */
public interface NoArgFunction {
    Object invoke();
}
