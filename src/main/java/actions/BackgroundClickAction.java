/*
 * Switches the first edit screen to tab 0, loads the current picture into the eraser fragment and
 * then shows the eraser container. The static workingBitmap is the picture every later step reads.
 * The eraser always starts from this copy, so edits in the eraser never touch the screen's own
 * bitmap.
 */
package actions;

import android.graphics.Bitmap;
import android.view.View;

import app.quanozo.QuanoZoFragment;

import com.brirotix.id.photomaker.visa.ui.editphoto.EditPhotoPhase1ScreenActivity;

import listeners.ResultListener;

/**
 * Throttled click action of the background tab: hands the current picture to the eraser and
 * shows it.
 */
public final class BackgroundClickAction implements ResultListener {
    public final EditPhotoPhase1ScreenActivity activity;

    public BackgroundClickAction(EditPhotoPhase1ScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(Object obj) {
        EditPhotoPhase1ScreenActivity activity = this.activity;
        activity.selectTab(0);
        // Index 2 means the align bar made the last change, so its result in bitmap is promoted to
        // workingBitmap, and the index and bar are reset before the eraser reads it.
        if (activity.selectedIndex == 2) {
            EditPhotoPhase1ScreenActivity.workingBitmap = activity.bitmap;
            activity.selectedIndex = 0;
            activity.alignSeekBar.setProgress(0.0);
        }
        QuanoZoFragment fragment = activity.removeBgFragment;
        // A copy, because reloadImage recycles the fitted bitmap, which is the source itself for
        // small pictures.
        fragment.sourceBitmap = EditPhotoPhase1ScreenActivity.workingBitmap.copy(Bitmap.Config.ARGB_8888, true);
        fragment.loadedFromStorage = false;
        // Scale is set to 1 before fitToView and reloadImage, so the new source starts unzoomed.
        fragment.touchImageView.scale = 1.0f;
        fragment.touchImageView.fitToView();
        fragment.reloadImage();
        EditPhotoPhase1ScreenActivity.removeBgContainer.setVisibility(View.VISIBLE);
    }
}
