// Stand-in for the GPU image library's queued filter change.
package imaging;

import filter.ImageFilter;

/**
 * Sets the renderer's filter when the renderer runs it.
 */
public class SetFilterTask implements Runnable {
    public final ImageRenderer renderer;
    public final ImageFilter filter;

    public SetFilterTask(ImageRenderer renderer, ImageFilter filter) {
        this.renderer = renderer;
        this.filter = filter;
    }

    @Override
    public void run() {
        this.renderer.filter = this.filter;
    }
}
