/*
 * Tests the phase 2 filter rules by reading single preview pixels of the Phase2Fixture photo. Each
 * adjustment is checked on its own and reset between checks. Levels are shown to apply to the
 * unfiltered picture, not on top of each other. The tests also cover that a background change
 * keeps the filter, that cancelling the picker keeps the colour, and that the screen is not set up
 * when "path2" is missing.
 */
package com.brirotix.id.photomaker.visa.ui.editphoto;

import static com.brirotix.id.photomaker.visa.ui.editphoto.Phase2Fixture.BASE;
import static com.brirotix.id.photomaker.visa.ui.editphoto.Phase2Fixture.LINE;
import static com.brirotix.id.photomaker.visa.ui.editphoto.Phase2Fixture.adjust;
import static com.brirotix.id.photomaker.visa.ui.editphoto.Phase2Fixture.preview;
import static com.brirotix.id.photomaker.visa.ui.editphoto.Phase2Fixture.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.brirotix.id.photomaker.visa.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import shared.PhotoHolder;

/** The filter job's rules, and the branches the colour choices and the start rest on. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditPhotoPhase2RulesTest {
    /**
     * The starting background fill.
     */
    private static final int BLUE = Color.parseColor("#1694FF");

    /** Sets one adjustment, returns the preview's pixel at x and resets. */
    private static int level(EditPhotoPhase2ScreenActivity a, int button, int level, int x) throws Exception {
        // Because the reset follows the read, every call starts from the unfiltered picture, and
        // the checks in one test do not build on each other.
        adjust(a, button, level);
        int pixel = preview(a, x);
        a.findViewById(R.id.btn_reset).performClick();
        return pixel;
    }

    @Test
    public void eachAdjustmentMovesThePictureItsOwnWay() throws Exception {
        EditPhotoPhase2ScreenActivity a = start();
        // Contrast 100 pushes BASE apart: red rises above 150 while green and blue fall below 100
        // and 60.
        int p = level(a, R.id.btnContrast, 100, 50);
        assertTrue(Color.red(p) > 150 && Color.green(p) < 100 && Color.blue(p) < 60);
        p = level(a, R.id.btnBrightness, 60, 50);
        // Each channel is up by 51: 150 → 201, 100 → 151, 60 → 111.
        assertEquals(Color.rgb(201, 151, 111), p);
        // Sharpening darkens the BASE column next to the lighter line at x = 70 and lifts the line
        // itself above LINE.
        p = level(a, R.id.btnSharpness, 75, 69);
        assertTrue(Color.red(p) < 150 && Color.green(p) < 100);
        p = level(a, R.id.btnSharpness, 75, 70);
        assertTrue(Color.red(p) > Color.red(LINE) && Color.blue(p) > Color.blue(LINE));
        // Saturation 0 turns the pixel grey, so all three channels agree to within 1.
        p = level(a, R.id.btnSaturation, 0, 50);
        assertTrue(Math.abs(Color.red(p) - Color.blue(p)) <= 1 && Math.abs(Color.red(p) - Color.green(p)) <= 1);
        // This equals each channel doubled and capped at 255: 150 → 255, 100 → 200, 60 → 120.
        p = level(a, R.id.btnExposure, 55, 50);
        assertEquals(Color.rgb(255, 200, 120), p);
        // Balance 100 moves the pixel toward red, and balance 0 moves it toward blue.
        p = level(a, R.id.btnBalance, 100, 50);
        assertTrue(Color.red(p) > 150 && Color.blue(p) < 60);
        p = level(a, R.id.btnBalance, 0, 50);
        assertTrue(Color.red(p) < 150 && Color.blue(p) > 60);
    }

    @Test
    public void levelsApplyToTheUnfilteredPictureSoFiftyRestoresIt() throws Exception {
        EditPhotoPhase2ScreenActivity a = start();
        adjust(a, R.id.btnBrightness, 70);
        // Going from 70 back to 50 gives BASE and LINE again exactly, which shows that each level
        // is applied to the unfiltered picture.
        adjust(a, R.id.btnBrightness, 50);
        assertEquals(BASE, preview(a, 50));
        assertEquals(LINE, preview(a, 70));
        assertEquals(BLUE, preview(a, 10));
    }

    @Test
    public void aColourChoiceKeepsTheFilteredPicture() throws Exception {
        EditPhotoPhase2ScreenActivity a = start();
        adjust(a, R.id.btnExposure, 55);
        // A new background must keep the filtered photo pixels, (255, 200, 120) from exposure 55,
        // and not bring back BASE.
        a.findViewById(R.id.btnColor2).performClick();
        assertEquals(Color.WHITE, preview(a, 10));
        assertEquals(Color.rgb(255, 200, 120), preview(a, 50));
    }

    @Test
    public void pickerCancelKeepsTheBackground() {
        EditPhotoPhase2ScreenActivity a = start();
        a.findViewById(R.id.btnColor0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Cancel leaves both the stored colour and the fill as they were.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(BLUE, a.backgroundColor);
        assertEquals(BLUE, preview(a, 10));
    }

    @Test
    public void withoutPath2TheEditorIsNotSetUp() {
        // The photo is waiting, but the intent has no "path2". The overlay stays up, the preview
        // stays empty, and a colour click does not even move the check mark.
        PhotoHolder.phase2Photo = Phase2Fixture.photo();
        EditPhotoPhase2ScreenActivity a = Robolectric.buildActivity(EditPhotoPhase2ScreenActivity.class, new Intent()).setup().get();
        assertEquals(View.VISIBLE, a.binding.loadingOverlay.getVisibility());
        assertNull(a.binding.previewImage.getDrawable());
        a.findViewById(R.id.btnColor3).performClick();
        assertEquals(View.GONE, a.binding.colorCheck3.getVisibility());
    }
}
