/*
 * Sets the given activity's shared actionEnabled flag to TRUE each time it runs, with no other
 * effect.
 */
package shareimage;

import com.brirotix.id.photomaker.visa.ui.shareimage.ShareImageActivity;

public final class ShareImageEnableRunnable implements Runnable {
    public final ShareImageActivity activity;

    public ShareImageEnableRunnable(ShareImageActivity activity) {
        this.activity = activity;
    }

    @Override public final void run() {
        activity.actionEnabled = Boolean.TRUE;
    }
}
