// Stand-in for the GPU image library's renderer: keeps the current filter and the tasks queued for its next pass.
package imaging;

import filter.ImageFilter;

import java.util.ArrayDeque;
import java.util.Queue;

/**
 * Holds the filter to draw with; changes are queued with runOnDraw and run before the next pass.
 */
public class ImageRenderer {
    public ImageFilter filter = new ImageFilter();
    private final Queue<Runnable> pending = new ArrayDeque<>();

    public void runOnDraw(Runnable task) {
        synchronized (this.pending) {
            this.pending.add(task);
        }
    }

    /** Runs every queued task in order. */
    public void runPending() {
        synchronized (this.pending) {
            while (!this.pending.isEmpty()) {
                this.pending.poll().run();
            }
        }
    }
}
