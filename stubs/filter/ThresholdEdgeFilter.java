// Stand-in for the GPU image library's threshold edge filter: a type with its setting; the app never draws it.
package filter;

/**
 * Threshold edge filter. Only its setting is kept; the CPU replacement leaves the picture unchanged.
 */
public class ThresholdEdgeFilter extends ImageFilter {
    public float lineSize;
    public float threshold;

    public void setLineSize(float lineSize) {
        this.lineSize = lineSize;
    }

    public void setThreshold(float threshold) {
        this.threshold = threshold;
    }
}
