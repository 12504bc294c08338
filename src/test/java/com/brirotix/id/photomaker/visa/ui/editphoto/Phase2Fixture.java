/*
 * Shared setup for the phase 2 tests. photo draws a 100 x 120 picture with transparent columns
 * 0..39, BASE elsewhere and a single LINE column at x = 70. start puts that picture in
 * PhotoHolder.phase2Photo and then launches the screen. preview reads row 10 of the shown bitmap.
 * adjust selects an adjustment, moves the bar, and polls the main looper until the filter job's
 * dialog closes, so callers can read pixels as soon as it returns.
 */
package com.brirotix.id.photomaker.visa.ui.editphoto;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import shared.PhotoHolder;

/** Starts phase 2 on a made photo and drives its adjust bar. */
final class Phase2Fixture {
    /** Columns 0..39 transparent, the rest (150, 100, 60) with a lighter line at x = 70. */
    static final int BASE = Color.rgb(150, 100, 60);
    /**
     * The lighter colour of the column at x = 70, used to check sharpening.
     */
    static final int LINE = Color.rgb(220, 180, 140);

    /**
     * A holder of static helpers, never created.
     */
    private Phase2Fixture() {
    }

    static Bitmap photo() {
        // A new ARGB_8888 bitmap starts all transparent, and the loops below never touch x < 40,
        // so those columns keep no colour.
        Bitmap bitmap = Bitmap.createBitmap(100, 120, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < 120; y++) {
            for (int x = 40; x < 100; x++) {
                bitmap.setPixel(x, y, x == 70 ? LINE : BASE);
            }
        }
        return bitmap;
    }

    static EditPhotoPhase2ScreenActivity start() {
        // The photo must be in the static holder before setup(), because the screen reads it while
        // starting.
        PhotoHolder.phase2Photo = photo();
        // The path names a file that does not exist. The start test still shows BASE, so the
        // picture comes from PhotoHolder and "path2" only needs to be present.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditPhotoPhase2ScreenActivity.class)
                .putExtra("path2", "/no/such/photo.jpg");
        return Robolectric.buildActivity(EditPhotoPhase2ScreenActivity.class, intent).setup().get();
    }

    /** The preview's pixel at (x, 10). */
    static int preview(EditPhotoPhase2ScreenActivity activity, int x) {
        // Row 10 is fixed and x may range over 0..99. The cast throws ClassCastException if the
        // preview does not hold a BitmapDrawable.
        return ((BitmapDrawable) activity.binding.previewImage.getDrawable()).getBitmap().getPixel(x, 10);
    }

    /** Clicks an adjust button, moves the bar to level and waits for the filter job's dialog to close. */
    static void adjust(EditPhotoPhase2ScreenActivity activity, int buttonId, int level) throws InterruptedException {
        activity.findViewById(buttonId).performClick();
        // Changing the bar's progress starts the filter job and its dialog.
        activity.binding.adjustSeekBar.setProgress(level);
        // The latest dialog is taken as the filter job's dialog. If no dialog was shown the next
        // line throws NullPointerException.
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Polls up to 1000 times at 10 ms each, about ten seconds. Each pass idles the main looper
        // so the job's result can be posted and the dialog dismissed.
        for (int i = 0; i < 1000 && dialog.isShowing(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // One last idle runs anything posted as the dialog closed. The assertion fails the test if
        // the job did not finish within the wait.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }
}
