package shareimage;

import com.brirotix.id.photomaker.visa.ui.shareimage.ShareImageActivity;

public final class ShareImageResetRunnable implements Runnable {
    public final ShareImageActivity activity;

    public ShareImageResetRunnable(ShareImageActivity activity) {
        this.activity = activity;
    }

    @Override public final void run() {
        // shareEnabled goes back to TRUE, so the share button works again.
        activity.shareEnabled = Boolean.TRUE;
    }
}
