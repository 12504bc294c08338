/*
 * Checks the print screen. Each test writes a red 100 x 150 photo to the cache dir and passes its
 * file URI, plus a CropSizeOption string as the sizeInfo extra, then inspects the sheet bitmap the
 * activity composes. Copies are read from the Robolectric bitmap shadow's description, which logs
 * each bitmap draw with its position and size, so the layout is checked without comparing pixels.
 * Other tests toggle the cut-guide check, print to DCIM/Passport Photo and read the saved file
 * back through the gallery screen.
 */
package com.brirotix.id.photomaker.visa.ui.printphoto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;

import com.brirotix.id.photomaker.visa.R;
import com.brirotix.id.photomaker.visa.ui.gallery.GalleryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import model.CropSizeOption;
import utils.EventLogger;

/** The print screen's jobs: the sheet of copies, the cut-guide toggle, print and back. */
@RunWith(RobolectricTestRunner.class)
public class PrintPhotoActivityTest {

    /** A red 100 x 150 photo on a sheet of the given size. */
    private static PrintPhotoActivity start(int width, int height, int type) throws IOException {
        // The same file name is used on every call, so a test that starts two activities
        // overwrites the photo with an identical one.
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.jpg");
        Bitmap bitmap = Bitmap.createBitmap(100, 150, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The CropSizeOption text is the sizeInfo format the activity parses; the share tests read
        // it back as JSON with width, height and type keys.
        Intent intent = new Intent().setData(Uri.fromFile(photo))
                .putExtra("sizeInfo", new CropSizeOption("", width, height, type, "n", "d").toString());
        return Robolectric.buildActivity(PrintPhotoActivity.class, intent).setup().get();
    }

    /** The copies drawn on the sheet: one line "at (x,y) with height=h and width=w" each. */
    private static List<String> copies(Bitmap sheet) {
        List<String> copies = new ArrayList<>();
        // The shadow's description holds one line per drawing step, and only bitmap draws contain
        // " at (".
        for (String line : shadowOf(sheet).getDescription().split("\n")) {
            if (line.contains(" at (")) {
                // The +4 drops " at" and keeps the opening parenthesis, turning a line into
                // "(12,6) with height=150 and width=100".
                copies.add(line.substring(line.indexOf(" at (") + 4));
            }
        }
        return copies;
    }

    @Test
    public void laysOutAsManyCopiesAsFit() throws IOException {
        // Type 1 takes the size in pixels, giving a 350 x 320 sheet. Across, three copies of width
        // 100 use 300, and the 50 left over is split into 4 gaps of 12, giving x = 12, 124, 236.
        // Down, two copies of height 150 use 300, and the 20 left over is split into 3 gaps of 6,
        // giving y = 6, 162.
        PrintPhotoActivity activity = start(350, 320, 1);
        // The preview shows the composed sheet itself, so its size is the sheet's size.
        Bitmap shown = ((BitmapDrawable) activity.preview.getDrawable()).getBitmap();
        assertEquals(350, shown.getWidth());
        assertEquals(320, shown.getHeight());
        // 3 x 2 copies, gaps of 12 px across and 6 px down
        assertEquals(Arrays.asList("(12,6) with height=150 and width=100", "(124,6) with height=150 and width=100",
                "(236,6) with height=150 and width=100", "(12,162) with height=150 and width=100",
                "(124,162) with height=150 and width=100", "(236,162) with height=150 and width=100"), copies(activity.sheet));
    }

    @Test
    public void millimetresAt12PixelsAndOneShrunkCopyWhenNoneFits() throws IOException {
        // Type 2 is millimetres at 12 px each, so 20 x 30 mm gives a 240 x 360 sheet. That sheet
        // fits 2 copies across and 2 down, four in all.
        Bitmap mm = start(20, 30, 2).sheet;
        assertEquals(240, mm.getWidth());
        assertEquals(360, mm.getHeight());
        assertEquals(4, copies(mm).size());

        // No full 100 x 150 copy fits a 50 x 60 sheet, so one copy is scaled by 60 / 150 = 0.4 to
        // 40 x 60. It is centred across at (50 - 40) / 2 = 5, with no gap down.
        assertEquals(Arrays.asList("(5,0) with height=60 and width=40"), copies(start(50, 60, 1).sheet));
    }

    @Test
    public void checkTogglesAndRedrawsTheSheet() throws IOException {
        PrintPhotoActivity activity = start(350, 320, 1);
        // The old reference is kept so the test can show that the toggle builds a new bitmap.
        Bitmap before = activity.sheet;
        activity.findViewById(R.id.layout_check).performClick();
        assertTrue(activity.isChecked);
        assertEquals(R.drawable.ic_print_checked, shadowOf(activity.checkIcon.getDrawable()).getCreatedFromResId());
        // A different sheet object shows that the toggle recomposes the sheet instead of only
        // changing the icon.
        assertNotSame(before, activity.sheet);
        activity.findViewById(R.id.layout_check).performClick();
        assertFalse(activity.isChecked);
        assertEquals(R.drawable.ic_print_unchecked, shadowOf(activity.checkIcon.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void printSavesTheSheetForTheGalleryAndCountsThePrint() throws IOException {
        PrintPhotoActivity activity = start(350, 320, 1);
        activity.findViewById(R.id.btn_print).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Passport Photo");
        File[] saved = folder.listFiles();
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().endsWith(".jpg"));
        // Decoding the saved file shows it is a readable image, and its width of 350 shows it is
        // the whole sheet.
        Bitmap sheet = BitmapFactory.decodeFile(saved[0].getPath());
        assertNotNull(sheet);
        assertEquals(350, sheet.getWidth());
        // The print counter is read with a default of 0, so 1 means exactly this print was
        // counted.
        assertEquals(1, EventLogger.getInt(activity, 0, "RATE_PRINT_TO_HOME"));
        assertTrue(activity.getSharedPreferences("2023", Activity.MODE_PRIVATE).getBoolean("IS_PRINT_TO_HOME", false));

        // The gallery is built after printing and must list the saved file first, as a file URI.
        GalleryActivity gallery = Robolectric.buildActivity(GalleryActivity.class).setup().get();
        assertEquals(Uri.fromFile(saved[0]), gallery.gridView.getAdapter().getItem(0));
    }

    @Test
    public void backReturnsOk() throws IOException {
        PrintPhotoActivity activity = start(350, 320, 1);
        activity.findViewById(R.id.btn_back).performClick();
        // Back sets RESULT_OK before finishing, so the calling screen sees a normal return.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }
}
