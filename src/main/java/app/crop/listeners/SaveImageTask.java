/*
 * Reads sourceBitmap from the crop activity when the task runs, not when it is built. It encodes
 * the bitmap as PNG into the cache directory and records the file path on the activity. The
 * dismiss is posted with runOnUiThread because the dialog may only be touched on the UI thread.
 */
package app.crop.listeners;

import android.app.ProgressDialog;
import android.graphics.Bitmap;

import com.brirotix.id.photomaker.visa.ui.crop.CropScreenActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Runs off the UI thread: writes the crop to a new PNG in the app's cache, keeps its path in
 * imagePath, and then dismisses the progress dialog on the UI thread, even when nothing was written.
 */
public final class SaveImageTask implements Runnable {
    public final CropScreenActivity activity;
    public final ProgressDialog dialog;

    public SaveImageTask(CropScreenActivity activity, ProgressDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        Bitmap crop = this.activity.sourceBitmap;
        if (crop != null) {
            // The millisecond timestamp gives each file a new name, so earlier crops are not
            // overwritten.
            File file = new File(this.activity.getCacheDir(), "crop_" + System.currentTimeMillis() + ".png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                crop.compress(Bitmap.CompressFormat.PNG, 100, out);
                // Set only after compress returns, so a failed open leaves the previous imagePath
                // in place.
                this.activity.imagePath = file.getAbsolutePath();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        this.activity.runOnUiThread(this.dialog::dismiss);
    }
}
