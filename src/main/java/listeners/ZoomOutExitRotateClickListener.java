/*
 * Dispatches by action code to handlers on three screens. Code 1 steps the crop screen back
 * through its zoom history. Code 2 closes the exit dialog and its activity's whole task. Code 3
 * turns the phase 1 working bitmap. target is typed Object, so a wrong pairing of target and code
 * fails with a ClassCastException at click time. Codes other than 1 to 3 do nothing.
 */
package listeners;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.View;

import app.dialog.ExitAppDialog;

import com.brirotix.id.photomaker.visa.ui.crop.CropScreenActivity;
import com.brirotix.id.photomaker.visa.ui.editphoto.EditPhotoPhase1ScreenActivity;

/**
 * One click listener for several screens, routed by action code. The target must be the type that
 * action's case casts to.
 */
public final class ZoomOutExitRotateClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    public ZoomOutExitRotateClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 1: {
                CropScreenActivity crop = (CropScreenActivity) this.target;
                // One zoom step back; the entry bitmap always stays. An entry is dropped only when
                // it is the picture shown, so a zoom that added none is undone by showing the last
                // entry again.
                if (crop.bitmapHistory.size() > 1 && crop.sourceBitmap == crop.bitmapHistory.get(crop.bitmapHistory.size() - 1)) {
                    crop.bitmapHistory.remove(crop.bitmapHistory.size() - 1);
                }
                crop.sourceBitmap = crop.bitmapHistory.get(crop.bitmapHistory.size() - 1);
                crop.binding.cropImageView.setImageBitmap(crop.sourceBitmap);
                return;
            }
            case 2: {
                ExitAppDialog dialog = (ExitAppDialog) this.target;
                dialog.dismiss();
                // Back from other screens starts a new home, so the whole task is closed.
                dialog.activity.finishAffinity();
                return;
            }
            case 3: {
                EditPhotoPhase1ScreenActivity activity = (EditPhotoPhase1ScreenActivity) this.target;
                // The tab switch comes before the try block, so it happens even when the rotation
                // fails.
                activity.selectTab(2);
                try {
                    // Turns the working bitmap a quarter turn clockwise; width and height swap.
                    activity.transformMatrix = new Matrix();
                    activity.transformMatrix.postRotate(90.0f);
                    Bitmap bitmap = EditPhotoPhase1ScreenActivity.workingBitmap;
                    // A fresh Matrix is built on every click, so turns never pile up inside
                    // transformMatrix; they add up only through workingBitmap itself. For example,
                    // a 300x400 bitmap becomes 400x300. workingBitmap and editImageView are
                    // static, so they are shared by the class rather than held by this activity
                    // instance.
                    EditPhotoPhase1ScreenActivity.workingBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), activity.transformMatrix, true);
                    EditPhotoPhase1ScreenActivity.editImageView.setImageBitmap(EditPhotoPhase1ScreenActivity.workingBitmap);
                    // After each quarter turn the alignment slider goes back to 0 and
                    // selectedIndex becomes 1. Any Error or Exception, including one thrown by
                    // createBitmap, is only printed, and the steps already done stay in place.
                    activity.alignSeekBar.setProgress(0.0d);
                    activity.selectedIndex = 1;
                } catch (Error | Exception error) {
                    error.printStackTrace();
                }
                return;
            }
            default:
                return;
        }
    }
}
