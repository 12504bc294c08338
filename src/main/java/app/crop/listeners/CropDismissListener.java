package app.crop.listeners;

import android.content.DialogInterface;
import android.content.Intent;

import com.brirotix.id.photomaker.visa.ui.crop.CropScreenActivity;
import com.brirotix.id.photomaker.visa.ui.editphoto.EditPhotoPhase1ScreenActivity;

import shared.PhotoHolder;

/**
 * Runs once the save progress dialog closes. It then opens the first edit screen through the
 * activity's cropLauncher, passing imagePath under the "path" key.
 */
public final class CropDismissListener implements DialogInterface.OnDismissListener {
    public final CropScreenActivity activity;

    public CropDismissListener(CropScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        CropScreenActivity activity = this.activity;
        PhotoHolder.currentPhoto = null;

        Intent intent = new Intent(activity, EditPhotoPhase1ScreenActivity.class);
        intent.putExtra("path", activity.imagePath);
        activity.cropLauncher.launch(intent);
    }
}
