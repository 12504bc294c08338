/*
 * Restyles an AlertDialog's two buttons after the dialog appears. The dialog is passed in
 * separately because getButton needs the AlertDialog type, while the activity only supplies
 * resources.
 */
package listeners;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.brirotix.id.photomaker.visa.R;
import com.brirotix.id.photomaker.visa.ui.editphoto.EditPhotoPhase2ScreenActivity;

/**
 * Colours the picker's buttons in the app's accent once the dialog is shown.
 */
public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final EditPhotoPhase2ScreenActivity activity;
    public final AlertDialog dialog;

    public DialogShowListener(EditPhotoPhase2ScreenActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        // An AlertDialog creates its buttons only once it is shown, so this runs in onShow rather
        // than when the dialog is built; before that, getButton would give null.
        int accent = this.activity.getResources().getColor(R.color.color_0066FF);
        this.dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(accent);
        this.dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(accent);
    }
}
