// Stand-in for the Facebook SDK's rule weight tensor.
package rules;

/** Rule weights of one shape. */
public class FloatRule {
    public final float[] values;

    public FloatRule(int[] shape) {
        int size = 1;
        for (int dimension : shape) {
            size *= dimension;
        }
        this.values = new float[size];
    }
}
