/*
 * Robolectric tests of the eraser fragment opened from the phase 1 screen, with native graphics so
 * pixel reads return colours that were really drawn. Helpers turn bitmap pixel coordinates into
 * screen touches using the image view's current translation and zoom, so assertions can name
 * pixels directly. Each test opens a fresh activity on a small known picture, acts through clicks,
 * touches and seek-bar callbacks, then reads displayBitmap, workingBitmap, or the fragment's
 * history and mode fields. The modes checked are 1 manual, 2 repair, 7 extract and 3 colour erase.
 */
package app.quanozo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PointF;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.brirotix.id.photomaker.visa.R;
import com.brirotix.id.photomaker.visa.ui.editphoto.EditPhotoPhase1ScreenActivity;
import com.brirotix.id.photomaker.visa.ui.editphoto.EditPhotoPhase1ScreenActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import shared.PhotoHolder;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/** The background eraser's jobs, driven through its real views and touches. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class QuanoZoFragmentTest {
    /**
     * The size comes from the phase 1 test class, so both suites share one picture and its
     * dimensions.
     */
    static final int W = EditPhotoPhase1ScreenActivityTest.W, H = EditPhotoPhase1ScreenActivityTest.H;
    EditPhotoPhase1ScreenActivity activity;
    QuanoZoFragment f;
    Bitmap picture;

    /** Opens the eraser from phase 1 on picture, with the brush offset at 0. */
    QuanoZoFragment open(Bitmap picture) throws Exception {
        this.picture = picture;
        activity = EditPhotoPhase1ScreenActivityTest.start(picture);
        EditPhotoPhase1ScreenActivityTest.click(activity, R.id.btnBackground);
        f = activity.removeBgFragment;
        // Offset 0 puts the brush exactly under the finger, so a touch at a pixel erases that
        // pixel; one test changes the offset on purpose.
        f.offsetSeekBar.setProgress(0);
        return f;
    }

    void click(int id) {
        f.rootView.findViewById(id).performClick();
    }

    /** One touch event at the centre of bitmap pixel (px, py), lifted by lift screen pixels. */
    void touch(int action, float px, float py, float lift) {
        // The screen position is the translation plus the pixel's centre scaled by zoom. With
        // translation (10, 20), zoom 2 and pixel (3, 4), the event lands at (17, 29) before lift
        // is added to y.
        PointF t = f.touchImageView.getTransForm();
        float z = f.touchImageView.getCurrentZoom();
        long now = SystemClock.uptimeMillis();
        f.touchImageView.dispatchTouchEvent(MotionEvent.obtain(now, now, action, t.x + (px + 0.5f) * z, t.y + (py + 0.5f) * z + lift, 0));
    }

    /** A finger stroke through the given pixel points (x0, y0, x1, y1, ...). */
    void stroke(float... xy) {
        // The first point goes down, the middle points move, and the up repeats the last point.
        // Coordinates must come in pairs, and a single pair is a down and an up in one place.
        touch(MotionEvent.ACTION_DOWN, xy[0], xy[1], 0);
        for (int i = 2; i < xy.length; i += 2) {
            touch(MotionEvent.ACTION_MOVE, xy[i], xy[i + 1], 0);
        }
        touch(MotionEvent.ACTION_UP, xy[xy.length - 2], xy[xy.length - 1], 0);
    }

    /** A tap in auto mode, where the seed is 66 dp above the finger; the fill runs later. */
    void tap(int px, int py) {
        // At tvdpi the density is 1.33125, so 66 dp becomes 87.8625 screen pixels, and that
        // fraction is passed on unrounded.
        float lift = 66 * activity.getResources().getDisplayMetrics().density;
        touch(MotionEvent.ACTION_DOWN, px, py, lift);
        touch(MotionEvent.ACTION_UP, px, py, lift);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    void releaseThreshold(int progress) {
        f.thresholdSeekBar.setProgress(progress);
        // Calling setProgress from code does not trigger onStopTrackingTouch, so the listener is
        // fetched from the shadow and called by hand, as a lifted finger would call it.
        shadowOf(f.thresholdSeekBar).getOnSeekBarChangeListener().onStopTrackingTouch(f.thresholdSeekBar);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    int shown(int x, int y) {
        // Reads the displayed bitmap, where the repair tint also shows; edits that are baked in
        // are checked on workingBitmap instead.
        return f.displayBitmap.getPixel(x, y);
    }

    /** White, a light grey band in columns 0-4, and a red square in the middle. */
    static Bitmap plainBackground() {
        // Red covers x 10 to 29 by y 20 to 39, and grey 220 fills columns 0 to 4 in every row.
        // Only the left edge is grey, so white touches the other three edges.
        Bitmap bitmap = Bitmap.createBitmap(W, H, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        for (int x = 0; x < W; x++) {
            for (int y = 0; y < H; y++) {
                if (x >= 10 && x < 30 && y >= 20 && y < 40) {
                    bitmap.setPixel(x, y, Color.RED);
                } else if (x < 5) {
                    bitmap.setPixel(x, y, Color.rgb(220, 220, 220));
                }
            }
        }
        return bitmap;
    }

    @Test
    public void manualStrokeErasesUnderTheBrush() throws Exception {
        open(EditPhotoPhase1ScreenActivityTest.picture());
        assertEquals(1, f.currentMode);
        // A horizontal stroke along row 30 from x 2 to 37 crosses the red square. Pixel (5, 31),
        // one row below, is also cleared, so the brush is wider than one pixel; row 5 stays
        // untouched.
        stroke(2, 30, 10, 30, 20, 30, 37, 30);
        assertEquals(Color.TRANSPARENT, shown(20, 30));
        assertEquals(Color.TRANSPARENT, shown(5, 31));
        assertEquals(picture.getPixel(20, 5), shown(20, 5));
        assertEquals(1, f.pathHistory.size());
        assertTrue(f.undoButton.isEnabled());
    }

    @Test
    public void strokeOutsideThePictureIsNotKept() throws Exception {
        open(EditPhotoPhase1ScreenActivityTest.picture());
        // Every point is 20 rows below the picture, so the stroke covers no pixel and adds no
        // history entry.
        stroke(2, H + 20, 20, H + 20, 37, H + 20);
        assertEquals(0, f.pathHistory.size());
    }

    @Test
    public void oldestOfElevenStrokesIsBakedIn() throws Exception {
        open(EditPhotoPhase1ScreenActivityTest.picture());
        for (int i = 0; i < 11; i++) {
            // Eleven strokes on rows 5 to 15. With the history capped at 10, the first stroke on
            // row 5 leaves the list and is drawn into workingBitmap instead of being lost.
            stroke(2, 5 + i, 20, 5 + i, 37, 5 + i);
        }
        assertEquals(10, f.pathHistory.size());
        assertEquals(Color.TRANSPARENT, f.workingBitmap.getPixel(20, 5));
    }

    @Test
    public void repairPaintsTheOriginalBack() throws Exception {
        open(EditPhotoPhase1ScreenActivityTest.picture());
        stroke(2, 30, 20, 30, 37, 30);
        click(R.id.btnRepair);
        assertEquals(2, f.currentMode);
        // Erased parts show the original under a green tint.
        int tinted = shown(20, 30);
        // Requiring full opacity with green above blue shows the tint without fixing exact colour
        // values.
        assertTrue(Color.alpha(tinted) == 255 && Color.green(tinted) > Color.blue(tinted));
        stroke(2, 30, 20, 30, 37, 30);
        // Repairing along the same row brings back the exact original colour, and switching to
        // manual keeps it; both strokes stay in the history.
        assertEquals(picture.getPixel(20, 30), shown(20, 30));
        click(R.id.btnManual);
        assertEquals(picture.getPixel(20, 30), shown(20, 30));
        assertEquals(2, f.pathHistory.size());
    }

    @Test
    public void extractKeepsOnlyTheInsideOfThePath() throws Exception {
        open(EditPhotoPhase1ScreenActivityTest.picture());
        click(R.id.btnExtract);
        assertEquals(7, f.currentMode);
        // The points trace a closed rectangle from (10, 20) to (30, 40), ending one pixel from the
        // start. Pixel (20, 30) inside keeps its colour, while (2, 2) and (35, 55) outside are
        // cleared.
        stroke(10, 20, 30, 20, 30, 40, 10, 40, 10, 21);
        assertEquals(picture.getPixel(20, 30), shown(20, 30));
        assertEquals(Color.TRANSPARENT, shown(2, 2));
        assertEquals(Color.TRANSPARENT, shown(35, 55));
        // historyModes records the mode of each history entry, here 7 for the extract.
        assertEquals(Integer.valueOf(7), f.historyModes.get(0));
    }

    @Test
    public void aSecondFingerDropsTheCancelledContour() throws Exception {
        open(EditPhotoPhase1ScreenActivityTest.picture());
        click(R.id.btnExtract);
        // Starts a contour around x 2 to 12, y 45 to 57 that a second finger will interrupt before
        // it closes.
        touch(MotionEvent.ACTION_DOWN, 2, 45, 0);
        touch(MotionEvent.ACTION_MOVE, 12, 45, 0);
        touch(MotionEvent.ACTION_MOVE, 12, 57, 0);
        touch(MotionEvent.ACTION_MOVE, 2, 57, 0);
        MotionEvent.PointerProperties[] fingers = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
        fingers[1].id = 1;
        MotionEvent.PointerCoords[] at = {new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords()};
        long now = SystemClock.uptimeMillis();
        // Two pointers, both at (0, 0), with ACTION_POINTER_DOWN for pointer index 1. The trailing
        // arguments are meta state, button state, precisions 1 and 1, device, edge flags, source
        // and flags.
        f.touchImageView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT),
                2, fingers, at, 0, 0, 1, 1, 0, 0, 0, 0));
        touch(MotionEvent.ACTION_UP, 2, 57, 0);
        stroke(10, 20, 30, 20, 30, 40, 10, 40, 10, 21);
        assertEquals(picture.getPixel(20, 30), shown(20, 30));
        // Pixel (6, 50) lies inside the abandoned contour and outside the rectangle, so its being
        // cleared shows that only the second contour was applied.
        assertEquals(Color.TRANSPARENT, shown(6, 50));
    }

    @Test
    public void autoTapClearsThePlainBackgroundToTheEdges() throws Exception {
        open(plainBackground());
        click(R.id.btnAuto);
        // Auto mode swaps the brush controls for the threshold slider.
        assertEquals(View.VISIBLE, f.thresholdContainer.getVisibility());
        assertEquals(View.GONE, f.controlsLayout.getVisibility());
        // Tapping white at (35, 5) clears the connected white out to the far corners and to column
        // 5, but stops at the red square.
        tap(35, 5);
        assertEquals(Color.TRANSPARENT, shown(35, 5));
        assertEquals(Color.TRANSPARENT, shown(W - 1, 0));
        assertEquals(Color.TRANSPARENT, shown(W - 1, H - 1));
        assertEquals(Color.TRANSPARENT, shown(5, 30));
        assertEquals(Color.RED, shown(20, 30));
        // Tolerance 25 keeps the grey band; column 0 only goes with the band.
        assertEquals(Color.rgb(220, 220, 220), shown(0, 30));
        // The slider starts at 25, and the progress overlay is hidden again once the fill has
        // finished.
        assertEquals(25, f.thresholdSeekBar.getProgress());
        assertEquals(View.GONE, f.progressOverlay.getVisibility());

        releaseThreshold(50);
        // Releasing the slider at 50 runs the fill again with a wider tolerance that now takes the
        // grey band but still not the red. The history still holds a single entry.
        assertEquals(Color.TRANSPARENT, shown(0, 30));
        assertEquals(Color.RED, shown(20, 30));
        assertEquals(1, f.pathHistory.size());
    }

    /**
     * tvdpi gives a fractional density, so 66 dp is not a whole number of pixels, and any rounding
     * of the lift would move the seed.
     */
    @Test
    @Config(qualifiers = "tvdpi")
    public void seedIsExactly66dpAboveTheFingerOnAFractionalDensity() throws Exception {
        open(plainBackground());
        click(R.id.btnAuto);
        // Just above the red square: a seed a few pixels low would clear the square instead.
        tap(20, 17);
        assertEquals(Color.TRANSPARENT, shown(20, 17));
        assertEquals(Color.RED, shown(20, 20));
    }

    @Test
    public void thresholdAfterUndoDoesNotRefill() throws Exception {
        open(plainBackground());
        click(R.id.btnAuto);
        tap(35, 5);
        click(R.id.undoBtn);
        // Undo brings the white back, and a later threshold release does not restore the undone
        // fill; the history stays empty.
        assertEquals(Color.WHITE, shown(35, 5));
        releaseThreshold(50);
        assertEquals(Color.WHITE, shown(35, 5));
        assertEquals(0, f.pathHistory.size());
    }

    @Test
    public void colourEraseThresholdClearsMoreOfTheTappedColour() throws Exception {
        open(plainBackground());
        click(R.id.btnAuto);
        // Colour erase has no button of its own.
        f.currentMode = 3;
        // The threshold is set before the tap, so the colour erase starts at tolerance 25.
        releaseThreshold(25);
        tap(35, 5);
        assertEquals(Color.TRANSPARENT, shown(35, 5));
        assertEquals(Color.rgb(220, 220, 220), shown(0, 30));
        releaseThreshold(50);
        assertEquals(Color.TRANSPARENT, shown(0, 30));
        assertEquals(Color.RED, shown(20, 30));
        // Unlike auto mode, each threshold release here adds its own entry, so the tap and the
        // release at 50 make two.
        assertEquals(2, f.pathHistory.size());
    }

    @Test
    public void manualReturnsFromAuto() throws Exception {
        open(EditPhotoPhase1ScreenActivityTest.picture());
        click(R.id.btnAuto);
        click(R.id.btnManual);
        assertEquals(1, f.currentMode);
        // Back in manual mode, the brush controls return and the threshold slider hides.
        assertEquals(View.VISIBLE, f.controlsLayout.getVisibility());
        assertEquals(View.GONE, f.thresholdContainer.getVisibility());
    }

    /** A picked image's rows: its file path, and no orientation. */
    public static class PickedImages extends ContentProvider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(projection);
            // "_data" is the MediaStore DATA column name. Any other projection gets a cursor that
            // has its columns but no rows.
            if ("_data".equals(projection[0])) {
                cursor.addRow(new Object[]{"/picked.png"});
            }
            return cursor;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void pickedImageIsTheUnrotatedBaseEvenOverASavedEdit() throws Exception {
        open(EditPhotoPhase1ScreenActivityTest.picture());
        // A saved edit is written to BITMAP_EDITED first, so the test shows that the picked image
        // takes precedence over it.
        try (FileOutputStream out = activity.openFileOutput("BITMAP_EDITED", 0)) {
            Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Robolectric.buildContentProvider(PickedImages.class).create("picked");
        Uri uri = Uri.parse("content://picked/1");
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        plainBackground().compress(Bitmap.CompressFormat.PNG, 100, png);
        shadowOf(activity.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(png.toByteArray()));
        // Request code 1 with RESULT_OK and the Uri as data is delivered straight to the fragment.
        // The result must match plainBackground pixel for pixel, not the 10 by 10 saved edit.
        f.onActivityResult(1, Activity.RESULT_OK, new Intent().setData(uri));
        assertTrue(plainBackground().sameAs(f.workingBitmap));
    }

    @Test
    public void slidersSetBrushSizeAndOffset() throws Exception {
        open(EditPhotoPhase1ScreenActivityTest.picture());
        f.widthSeekBar.setProgress(30);
        // Width progress 30 gives a brush radius of 50 and a preview circle of radius 25.
        assertEquals(50f, f.brushRadius, 0f);
        assertEquals(25f, f.brushView.radius, 0f);
        float centerY = f.brushView.centerY;
        f.offsetSeekBar.setProgress(100);
        assertEquals(100, f.brushOffset);
        // Offset progress 100 sets brushOffset to 100 and moves the brush preview's centre down by
        // the same 100 pixels.
        assertEquals(centerY + 100, f.brushView.centerY, 0f);
        // The stroke now lands 100 screen pixels above the finger.
        PointF t = f.touchImageView.getTransForm();
        float z = f.touchImageView.getCurrentZoom();
        // 100 screen pixels equal 100 / zoom bitmap rows. The stroke is touched that far below row
        // 30 so that it erases row 30, while row 55 keeps its original colour.
        float lift = 100 / z;
        stroke(2, 30 + lift, 20, 30 + lift, 37, 30 + lift);
        assertEquals(Color.TRANSPARENT, shown(20, 30));
        assertEquals(picture.getPixel(20, 55), shown(20, 55));
    }

    @Test
    public void undoAndRedo() throws Exception {
        open(EditPhotoPhase1ScreenActivityTest.picture());
        stroke(2, 30, 20, 30, 37, 30);
        click(R.id.undoBtn);
        // Undo brings the original pixel back and moves the only entry to redo; redo reverses
        // that, and the buttons swap back.
        assertEquals(picture.getPixel(20, 30), shown(20, 30));
        assertFalse(f.undoButton.isEnabled());
        assertTrue(f.redoButton.isEnabled());
        click(R.id.redoBtn);
        assertEquals(Color.TRANSPARENT, shown(20, 30));
        assertFalse(f.redoButton.isEnabled());
        assertTrue(f.undoButton.isEnabled());
    }

    @Test
    public void resetDropsAllEdits() throws Exception {
        open(EditPhotoPhase1ScreenActivityTest.picture());
        stroke(2, 30, 20, 30, 37, 30);
        stroke(2, 10, 20, 10, 37, 10);
        click(R.id.resetBtn);
        // After two strokes, reset makes the display identical to the picture and empties the
        // history.
        assertTrue(picture.sameAs(f.displayBitmap));
        assertEquals(0, f.pathHistory.size());
    }

    @Test
    public void backHidesTheEraserAndKeepsThePicture() throws Exception {
        open(EditPhotoPhase1ScreenActivityTest.picture());
        Bitmap working = EditPhotoPhase1ScreenActivity.workingBitmap;
        stroke(2, 30, 20, 30, 37, 30);
        click(R.id.btnBackR);
        // Back hides the fragment container. The phase 1 working bitmap is still the same object
        // and still equals the picture, so the stroke was not applied to it.
        assertEquals(View.GONE, activity.findViewById(R.id.fragment_remove_bg).getVisibility());
        assertSame(working, EditPhotoPhase1ScreenActivity.workingBitmap);
        assertTrue(picture.sameAs(working));
    }

    @Test
    public void doneSavesAndHandsTheResultToPhase1() throws Exception {
        // AsyncTask work runs inline, so only the result handling posted to the main looper is
        // left for idle to run.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        open(EditPhotoPhase1ScreenActivityTest.picture());
        // Clearing currentPhoto first makes the assertSame below prove that done assigned it.
        PhotoHolder.currentPhoto = null;
        stroke(2, 30, 20, 30, 37, 30);
        // Done from repair mode leaves the green tint out of the result.
        click(R.id.btnRepair);
        click(R.id.doneBtn);
        shadowOf(Looper.getMainLooper()).idle();
        Bitmap result = EditPhotoPhase1ScreenActivity.workingBitmap;
        // PhotoHolder.currentPhoto, workingBitmap and sourceBitmap all point at one bitmap. It is
        // cleared at (20, 30), untouched at (20, 5), and carries no tint.
        assertSame(PhotoHolder.currentPhoto, result);
        assertSame(result, EditPhotoPhase1ScreenActivity.sourceBitmap);
        assertEquals(Color.TRANSPARENT, result.getPixel(20, 30));
        assertEquals(picture.getPixel(20, 5), result.getPixel(20, 5));
        assertEquals(View.GONE, activity.findViewById(R.id.fragment_remove_bg).getVisibility());
        // Exactly one PNG is written, in the .Image Eraser subfolder of the app-named folder under
        // Pictures.
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                activity.getString(R.string.app_name) + "/.Image Eraser");
        File[] saved = folder.listFiles();
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().endsWith(".png"));
    }
}
