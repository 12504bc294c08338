/*
 * Tests each job of the second edit screen, starting it through Phase2Fixture on a 100 x 120 photo
 * whose columns 0..39 are transparent. preview(a, 10) therefore shows the background fill, and
 * preview(a, 50) shows the photo's own colour. The tests cover the tab panels, the stored adjust
 * levels, preset and picked background colours, the frame colour and width, reset, saving into the
 * DCIM "Passport Photo" folder followed by the share screen, back, and the banner refresh after
 * share returns. Tests that move the adjust bar go through Phase2Fixture.adjust, which waits for
 * the filter job's dialog to close before reading pixels.
 */
package com.brirotix.id.photomaker.visa.ui.editphoto;

import static com.brirotix.id.photomaker.visa.ui.editphoto.Phase2Fixture.BASE;
import static com.brirotix.id.photomaker.visa.ui.editphoto.Phase2Fixture.adjust;
import static com.brirotix.id.photomaker.visa.ui.editphoto.Phase2Fixture.preview;
import static com.brirotix.id.photomaker.visa.ui.editphoto.Phase2Fixture.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.brirotix.id.photomaker.visa.R;
import com.brirotix.id.photomaker.visa.ui.shareimage.ShareImageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileInputStream;

import common.ColorWheelView;

import shared.PhotoHolder;

/** Phase 2's jobs, each from the screen's start on a made photo. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditPhotoPhase2JobsTest {
    /**
     * This is both the starting background fill and the starting frame colour, so one constant
     * serves both checks.
     */
    private static final int BLUE = Color.parseColor("#1694FF");

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static int panelColor(EditPhotoPhase2ScreenActivity a) {
        // The cast throws ClassCastException if the panel's background is not a ColorDrawable.
        return ((ColorDrawable) a.binding.panel.getBackground()).getColor();
    }

    @Test
    public void startShowsPhotoOnBlueWithAdjustContrastSelected() {
        EditPhotoPhase2ScreenActivity a = start();
        // x = 10 lies in the transparent columns, so it shows the background fill. x = 50 shows
        // the photo unchanged.
        assertEquals(BLUE, preview(a, 10));
        assertEquals(BASE, preview(a, 50));
        assertEquals(View.VISIBLE, a.binding.colorCheck1.getVisibility());
        assertEquals(BLUE, panelColor(a));
        assertEquals(View.VISIBLE, a.binding.frameCheck2.getVisibility());
        assertEquals(View.VISIBLE, a.binding.adjustPanel.getVisibility());
        // selectedAdjust is 0 for contrast. The balance button sets it to 5.
        assertEquals(0, a.selectedAdjust);
        // 50 is the neutral level. The rules tests show that moving back to 50 gives the
        // unfiltered picture.
        assertEquals(50, a.binding.adjustSeekBar.getProgress());
        // With both a photo and a path the overlay is hidden. Without "path2" it stays visible.
        assertEquals(View.GONE, a.binding.loadingOverlay.getVisibility());
        assertEquals(View.GONE, a.binding.banner.getVisibility());
    }

    @Test
    public void tabsShowTheirPanel() {
        EditPhotoPhase2ScreenActivity a = start();
        a.findViewById(R.id.btnColor).performClick();
        assertEquals(View.VISIBLE, a.binding.colorPanel.getVisibility());
        assertEquals(View.GONE, a.binding.adjustPanel.getVisibility());
        assertEquals(View.GONE, a.binding.framePanel.getVisibility());
        // The active tab's label takes one colour and the others take the second colour.
        assertEquals(a.getResources().getColor(R.color.color_0066FF), a.binding.colorText.getCurrentTextColor());
        assertEquals(a.getResources().getColor(R.color.color_8894A5), a.binding.adjustText.getCurrentTextColor());
        a.findViewById(R.id.btnFrame).performClick();
        assertEquals(View.VISIBLE, a.binding.framePanel.getVisibility());
        assertEquals(View.GONE, a.binding.colorPanel.getVisibility());
        a.findViewById(R.id.btnAdjust).performClick();
        assertEquals(View.VISIBLE, a.binding.adjustPanel.getVisibility());
    }

    @Test
    public void adjustButtonsShowTheirStoredLevelWithoutFiring() throws Exception {
        EditPhotoPhase2ScreenActivity a = start();
        // Contrast is set to 70, then balance is shown, then contrast again. The bar shows each
        // stored level, and balance stays at 50, so showing a level does not count as a new level.
        adjust(a, R.id.btnContrast, 70);
        a.findViewById(R.id.btnBalance).performClick();
        assertEquals(5, a.selectedAdjust);
        assertEquals(50, a.binding.adjustSeekBar.getProgress());
        a.findViewById(R.id.btnContrast).performClick();
        assertEquals(70, a.binding.adjustSeekBar.getProgress());
        assertEquals(70, a.contrast);
        assertEquals(50, a.balance);
    }

    @Test
    public void movingTheBarFiltersThePreview() throws Exception {
        EditPhotoPhase2ScreenActivity a = start();
        adjust(a, R.id.btnBrightness, 60);
        assertEquals(60, a.brightness);
        int p = preview(a, 50);
        // Brightness 60 makes BASE (150, 100, 60) lighter. The rules test pins it at exactly (201,
        // 151, 111).
        assertTrue(Color.red(p) > 150 && Color.green(p) > 100 && Color.blue(p) > 60);
        // The filter touches only the photo's pixels, never the background fill.
        assertEquals(BLUE, preview(a, 10));
    }

    @Test
    public void presetColourFillsTransparentPixels() {
        EditPhotoPhase2ScreenActivity a = start();
        a.findViewById(R.id.btnColor3).performClick();
        // The preset fills only the transparent columns and moves the check mark from colour 1 to
        // colour 3.
        assertEquals(Color.parseColor("#FD0100"), preview(a, 10));
        assertEquals(BASE, preview(a, 50));
        assertEquals(View.VISIBLE, a.binding.colorCheck3.getVisibility());
        assertEquals(View.GONE, a.binding.colorCheck1.getVisibility());
    }

    @Test
    public void pickedColourBecomesTheBackground() {
        EditPhotoPhase2ScreenActivity a = start();
        a.findViewById(R.id.btnColor0).performClick();
        // Idling lets the click's posted work show the picker dialog before it is looked up.
        idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ColorWheelView wheel = findWheel(dialog.getWindow().getDecorView());
        // The wheel opens on the current background colour.
        assertEquals(BLUE, wheel.getSelectedColor());
        // A touch at the wheel's right edge picks full red at the current lightness.
        long now = SystemClock.uptimeMillis();
        // A single down event at the right edge, halfway up, picks the colour.
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, wheel.getWidth() - 1, wheel.getHeight() / 2f, 0));
        // The positive button commits the colour. The idle after it runs the posted update before
        // the asserts.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(Color.RED, a.backgroundColor);
        assertEquals(Color.RED, preview(a, 10));
        assertEquals(BASE, preview(a, 50));
    }

    /**
     * Searches the view tree depth-first and returns the first ColorWheelView it finds, or null. A
     * null result would make the calling test fail on its next line.
     */
    private static ColorWheelView findWheel(View view) {
        if (view instanceof ColorWheelView) {
            return (ColorWheelView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                ColorWheelView found = findWheel(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void frameColourPaintsThePanel() {
        EditPhotoPhase2ScreenActivity a = start();
        // Frame preset 0 paints the panel white and moves the check mark from the default, 2, to
        // 0.
        a.findViewById(R.id.btnFrame0).performClick();
        assertEquals(Color.WHITE, panelColor(a));
        assertEquals(View.VISIBLE, a.binding.frameCheck0.getVisibility());
        assertEquals(View.GONE, a.binding.frameCheck2.getVisibility());
    }

    @Test
    public void frameBarShrinksThePreviewInsideTheFixedPanel() {
        EditPhotoPhase2ScreenActivity a = start();
        // The sizes are read after setup() has laid the screen out.
        int width = a.binding.panel.getWidth();
        int height = a.binding.panel.getHeight();
        // The width must exceed 20 so that shrinking it by 20 still leaves a positive size.
        // finalWidth records that same panel width.
        assertTrue(width > 20 && width == a.finalWidth);
        // A progress of 20 takes 20 off both the preview's width and its height, while the panel
        // keeps its size.
        a.binding.frameSeekBar.setProgress(20);
        idle();
        assertEquals(width - 20, a.binding.previewImage.getWidth());
        assertEquals(height - 20, a.binding.previewImage.getHeight());
        assertEquals(width, a.binding.panel.getWidth());
        // The frame colour shows round the preview.
        assertEquals(Color.blue(BLUE) >> 3, Color.blue(EditPhotoPhase2ScreenActivity.captureView(a).getPixel(1, 1)) >> 3);
    }

    @Test
    public void resetRestoresTheUnfilteredPicture() throws Exception {
        EditPhotoPhase2ScreenActivity a = start();
        adjust(a, R.id.btnContrast, 90);
        assertNotEquals(BASE, preview(a, 50));
        a.findViewById(R.id.btn_reset).performClick();
        assertEquals(BASE, preview(a, 50));
        assertEquals(50, a.contrast);
        assertEquals(50, a.binding.adjustSeekBar.getProgress());
    }

    @Test
    public void saveWritesThePanelAndOpensShare() throws Exception {
        EditPhotoPhase2ScreenActivity a = start();
        // Saving runs within the click, since the started activity is read straight afterwards.
        a.findViewById(R.id.btnSave).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(ShareImageActivity.class.getName(), next.getComponent().getClassName());
        // The "uri" extra holds a plain file path. Decoding that file and finding the panel's
        // width shows that the panel itself is what gets saved.
        File file = new File(next.getStringExtra("uri"));
        assertEquals("Passport Photo", file.getParentFile().getName());
        try (FileInputStream in = new FileInputStream(file)) {
            assertEquals(a.binding.panel.getWidth(), BitmapFactory.decodeStream(in).getWidth());
        }
    }

    @Test
    public void eachSaveKeepsItsOwnFile() throws Exception {
        EditPhotoPhase2ScreenActivity a = start();
        a.findViewById(R.id.btnSave).performClick();
        // The saves are one second apart. Each must get its own file, and the first file must
        // still exist after the second save.
        Thread.sleep(1000);
        a.findViewById(R.id.btnSave).performClick();
        // getNextStartedActivity removes intents in the order they were started, so the first read
        // belongs to the first save.
        File first = new File(shadowOf(a).getNextStartedActivity().getStringExtra("uri"));
        File second = new File(shadowOf(a).getNextStartedActivity().getStringExtra("uri"));
        assertNotEquals(first, second);
        assertTrue(first.exists());
    }

    @Test
    public void aPhotoThatCannotBeWrittenOpensNoShareScreen() throws Exception {
        EditPhotoPhase2ScreenActivity a = start();
        // A plain file stands where the photo folder goes.
        File dcim = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        dcim.mkdirs();
        // A plain file sits where the folder would be, so nothing can be written there. No share
        // screen opens and the overlay is hidden again.
        new File(dcim, "Passport Photo").createNewFile();
        a.findViewById(R.id.btnSave).performClick();
        assertNull(shadowOf(a).getNextStartedActivity());
        assertEquals(View.GONE, a.binding.loadingOverlay.getVisibility());
    }

    @Test
    public void backReturnsOkAndDropsThePicture() {
        EditPhotoPhase2ScreenActivity a = start();
        // Back reports RESULT_OK and clears PhotoHolder.phase2Photo.
        a.findViewById(R.id.btnBack).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertTrue(a.isFinishing());
        assertNull(PhotoHolder.phase2Photo);
    }

    @Test
    public void shareReturnEmptiesAndHidesTheBanner() {
        EditPhotoPhase2ScreenActivity a = start();
        a.findViewById(R.id.btnSave).performClick();
        // Save starts the share screen for a result. The child and the VISIBLE state added next
        // show what the refresh then clears.
        Intent share = shadowOf(a).getNextStartedActivityForResult().intent;
        a.binding.bannerContainer.addView(new TextView(a));
        a.binding.bannerContainer.setVisibility(View.VISIBLE);
        shadowOf(a).receiveResult(share, Activity.RESULT_OK, new Intent());
        assertEquals(0, a.binding.bannerContainer.getChildCount());
        assertEquals(View.GONE, a.binding.bannerContainer.getVisibility());
    }
}
