// Stand-in for the GPU image library's queued filter change.
package imaging;

import filter.ImageFilter;

/**
 * The renderer draws nothing here, so there is no filter of its own to set.
 */
public class SetFilterTask implements Runnable {

    public SetFilterTask(ImageRenderer renderer, ImageFilter filter) {
    }

    @Override
    public void run() {
    }
}
