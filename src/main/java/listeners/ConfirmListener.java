/*
 * Applies the colour picker's result to the phase 2 editor by writing the activity's fields
 * directly. The new background reaches the preview only through addBorder, so the colour must be
 * stored before the border is rebuilt.
 */
package listeners;

import android.content.DialogInterface;

import colordialog.ColorPickListener;

import com.brirotix.id.photomaker.visa.ui.editphoto.EditPhotoPhase2ScreenActivity;

/**
 * The picker's OK: the picked colour becomes the background and the preview is redrawn.
 */
public final class ConfirmListener implements ColorPickListener {
    public final EditPhotoPhase2ScreenActivity activity;

    public ConfirmListener(EditPhotoPhase2ScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int color, Integer[] allColors) {
        EditPhotoPhase2ScreenActivity activity = this.activity;
        activity.backgroundColor = color;
        // The border is rebuilt from baseBitmap rather than from the current editedBitmap, so each
        // pick starts again from the same base instead of drawing over the previous result.
        activity.editedBitmap = activity.addBorder(activity.baseBitmap);
        activity.binding.previewImage.setImageBitmap(activity.editedBitmap);
    }
}
