/*
 * Runs when the filter dialog is dismissed. It reads the activity's shared filteredBitmap, makes
 * it the new base and redraws the bordered preview, so later border or colour changes build on the
 * filtered picture.
 */
package listeners;

import android.content.DialogInterface;

import com.brirotix.id.photomaker.visa.ui.editphoto.EditPhotoPhase2ScreenActivity;

/**
 * Runs when the filter job closes its dialog: the filtered picture becomes the preview.
 */
public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final EditPhotoPhase2ScreenActivity activity;

    public DialogDismissListener(EditPhotoPhase2ScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        EditPhotoPhase2ScreenActivity activity = this.activity;
        // While filteredBitmap is still null, dismissal changes nothing, and the base and preview
        // keep their previous pictures.
        if (activity.filteredBitmap != null) {
            activity.baseBitmap = activity.filteredBitmap;
            activity.editedBitmap = activity.addBorder(activity.baseBitmap);
            activity.binding.previewImage.setImageBitmap(activity.editedBitmap);
        }
    }
}
