/*
 * Dispatches three eraser buttons by kind on one QuanoZoFragment. Closing only hides the static
 * eraser container. Finishing renders the result, copies it into PhotoHolder.currentPhoto, shows
 * the progress overlay and starts the fragment's SaveImageTask. Extract shows the controls, hides
 * the threshold bar and selects mode 7.
 */
package app.quanozo;

import android.graphics.Bitmap;
import android.view.View;

import com.brirotix.id.photomaker.visa.ui.editphoto.EditPhotoPhase1ScreenActivity;

import shared.PhotoHolder;

/**
 * Eraser buttons: kind 0 closes the eraser, kind 1 saves the result and hands it back, kind 2
 * switches to extract.
 */
public final class BackDoneExtractClickListener implements View.OnClickListener {
    public final int kind;
    public final QuanoZoFragment fragment;

    public BackDoneExtractClickListener(QuanoZoFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        QuanoZoFragment fragment = this.fragment;
        switch (this.kind) {
            case 0:
                EditPhotoPhase1ScreenActivity.removeBgContainer.setVisibility(View.GONE);
                return;
            case 1:
                // Rebuilt without the repair tint before the result is taken.
                fragment.renderPaths(true);
                // A copy, so later changes to displayBitmap do not alter the photo handed back.
                PhotoHolder.currentPhoto = fragment.displayBitmap.copy(Bitmap.Config.ARGB_8888, true);
                fragment.progressOverlay.setVisibility(View.VISIBLE);
                fragment.new SaveImageTask().execute();
                return;
            // Any kind other than 0 and 1 lands here.
            default:
                fragment.controlsLayout.setVisibility(View.VISIBLE);
                fragment.thresholdContainer.setVisibility(View.GONE);
                RedoRepairClickListener.selectMode(fragment, 7);
                return;
        }
    }
}
