/*
 * Saves the current crop. It takes the cropped bitmap on the UI thread, shows a non-cancelable
 * progress dialog, runs SaveImageTask with that dialog on a new thread, and lets
 * CropDismissListener continue once the dialog is dismissed.
 */
package app.crop.listeners;

import android.app.ProgressDialog;
import android.view.View;

import com.brirotix.id.photomaker.visa.R;
import com.brirotix.id.photomaker.visa.ui.crop.CropScreenActivity;

public final class SaveCropClickListener implements View.OnClickListener {
    public final CropScreenActivity activity;

    public SaveCropClickListener(CropScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        CropScreenActivity context = this.activity;
        context.sourceBitmap = context.binding.cropImageView.getCroppedImage();
        ProgressDialog dialog = ProgressDialog.show(
                context, "", context.getResources().getString(R.string.save_image_), true);
        // Because the dialog is not cancelable, a back press cannot close it and trigger the
        // dismiss listener before the save finishes.
        dialog.setCancelable(false);
        new Thread(new SaveImageTask(context, dialog)).start();
        dialog.setOnDismissListener(new CropDismissListener(context));
    }
}
