// Stand-in for the GPU image library's renderer: there is no OpenGL pass here, so nothing is drawn.
package imaging;

/**
 * ImageProcessor applies its own filter on the CPU, so the changes queued for a draw pass are
 * dropped.
 */
public class ImageRenderer {

    public void runOnDraw(Runnable task) {
    }
}
