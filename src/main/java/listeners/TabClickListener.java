/*
 * Routes five phase 2 buttons by kind. Four of them forward a constant to the activity's selection
 * methods. The save case chains three static activity helpers: capture the view, write the bitmap
 * to a file, then open sharing with the file's path. A loading overlay covers the screen while
 * that chain runs.
 */
package listeners;

import android.graphics.Bitmap;
import android.view.View;

import com.brirotix.id.photomaker.visa.ui.editphoto.EditPhotoPhase2ScreenActivity;

/**
 * Phase 2 clicks: 0 the colour picker, 1 background colour 4, 2 save, 3 the adjust tab, 4 brightness.
 */
public final class TabClickListener implements View.OnClickListener {
    public final int kind;
    public final EditPhotoPhase2ScreenActivity activity;

    public TabClickListener(EditPhotoPhase2ScreenActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                this.activity.selectBackgroundColor(0);
                return;
            case 1:
                this.activity.selectBackgroundColor(4);
                return;
            case 2:
                // The framed panel is written to the photo folder and the share screen opens with its path.
                EditPhotoPhase2ScreenActivity activity = this.activity;
                activity.binding.loadingOverlay.setVisibility(View.VISIBLE);
                // captureView and saveBitmapToFile may each yield null. Either null hides the
                // overlay again and stays on this screen. On success the overlay stays visible
                // while the share screen opens.
                Bitmap bitmap = EditPhotoPhase2ScreenActivity.captureView(activity);
                String path = bitmap == null ? null : EditPhotoPhase2ScreenActivity.saveBitmapToFile(activity, bitmap);
                if (path == null) {
                    activity.binding.loadingOverlay.setVisibility(View.GONE);
                    return;
                }
                EditPhotoPhase2ScreenActivity.openShareScreen(activity, path);
                return;
            case 3:
                this.activity.selectViewTab(0);
                return;
            case 4:
                this.activity.selectAdjustTab(1);
                return;
        }
    }
}
