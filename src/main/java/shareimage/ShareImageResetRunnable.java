package shareimage;

import com.brirotix.id.photomaker.visa.ui.shareimage.ShareImageActivity;

public final class ShareImageResetRunnable implements Runnable {
    public final ShareImageActivity activity;

    public ShareImageResetRunnable(ShareImageActivity activity) {
        this.activity = activity;
    }

    @Override public final void run() {
        // Same effect as ShareImageEnableRunnable: actionEnabled goes back to TRUE.
        activity.actionEnabled = Boolean.TRUE;
    }
}
