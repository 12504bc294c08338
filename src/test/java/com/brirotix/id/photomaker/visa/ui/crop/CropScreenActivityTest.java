/*
 * Drives the crop screen under Robolectric on a 300 x 200 photo that is placed in PhotoHolder
 * before each test. The starting size comes from the "prevSize" preference, and the change-size
 * sheet opens three dialogs: standard sizes, a custom size and a ratio. Each size choice updates
 * currentSize and the crop window's aspect ratio. Zoom in crops the source and may push a bitmap
 * onto bitmapHistory, and zoom out pops back from it. Save writes the crop to a file and passes
 * its path to the editor.
 */
package com.brirotix.id.photomaker.visa.ui.crop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.brirotix.id.photomaker.visa.R;
import com.brirotix.id.photomaker.visa.ui.editphoto.EditPhotoPhase1ScreenActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import model.CropSizeOption;
import sizes.SizeAdapter;

import shared.PhotoHolder;

/** The crop screen, its size dialogs, zoom and save. */
@RunWith(RobolectricTestRunner.class)
public class CropScreenActivityTest {

    @Before
    public void photo() {
        // The activity reads its image from this static holder, so every test starts from a fresh
        // 300 x 200 bitmap.
        PhotoHolder.currentPhoto = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
    }

    private static CropScreenActivity start() {
        return Robolectric.buildActivity(CropScreenActivity.class).setup().get();
    }

    private static CropScreenActivity startWith(CropSizeOption size) {
        Context context = RuntimeEnvironment.getApplication();
        // commit() writes synchronously, so the activity created next restores this size.
        context.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE).edit().putString("prevSize", size.toString()).commit();
        return start();
    }

    private static Bitmap crop(CropScreenActivity activity) {
        // Reading the cropped image shows the crop window's current size in source pixels.
        return activity.binding.cropImageView.getCroppedImage();
    }

    // Opens "Change size" and taps one of its three choices; returns the dialog that choice opens.
    private static Dialog choose(CropScreenActivity activity, int choice) {
        activity.binding.btnChange.performClick();
        // The latest dialog here is the change-size sheet, because the click has just shown it.
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(choice).performClick();
        // The sheet closes before the chosen dialog opens, so the next getLatestDialog returns the
        // new dialog and not the sheet.
        assertFalse(sheet.isShowing());
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void opensWithTheLastSize() {
        CropScreenActivity activity = startWith(new CropSizeOption("ic_passport_s_v3", 35, 45, "", 2, "UK passport", 70, "35 x 45 mm"));
        assertEquals("UK passport", activity.binding.sizeNameText.getText().toString());
        assertEquals("35 x 45 mm", activity.binding.sizeLabelText.getText().toString());
        // For 35:45 on a 300 x 200 photo the height limits the window: 200 × 35 / 45 = 155.6,
        // which rounds to 156.
        assertEquals(156, crop(activity).getWidth());
        assertEquals(200, crop(activity).getHeight());
        assertEquals(View.GONE, activity.binding.frAdsCrop.getVisibility());
    }

    @Test
    public void opensWithTheDefaultSquareWithoutASavedSize() {
        CropScreenActivity activity = start();
        assertEquals(activity.getString(R.string.txtDefault), activity.binding.sizeNameText.getText().toString());
        // With no saved size the crop is a square as large as the shorter side, 200.
        assertEquals(200, crop(activity).getWidth());
    }

    @Test
    public void backReturnsOk() {
        CropScreenActivity activity = start();
        activity.binding.btnBack.performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void nextWritesTheCropAndOpensTheEditor() throws Exception {
        CropScreenActivity activity = start();
        activity.binding.btnNext.performClick();
        // Saving runs off the main thread behind a progress dialog. This loop polls for up to 500
        // × 10 ms and idles the looper until the dialog has closed and the editor intent has been
        // posted.
        for (int i = 0; i < 500 && ShadowDialog.getLatestDialog().isShowing(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        Intent editor = shadowOf(activity).getNextStartedActivity();
        assertEquals(EditPhotoPhase1ScreenActivity.class.getName(), editor.getComponent().getClassName());
        Bitmap saved = BitmapFactory.decodeFile(editor.getStringExtra("path"));
        assertEquals(200, saved.getWidth());
        assertEquals(200, saved.getHeight());
        // Once written, the photo is released from the shared holder.
        assertNull(PhotoHolder.currentPhoto);

        activity.binding.frAdsCrop.setVisibility(View.VISIBLE);
        // The ad frame is forced visible first, so the assertion shows that the editor's result
        // hides it again and leaves one child in it.
        shadowOf(activity).receiveResult(editor, Activity.RESULT_OK, null);
        assertEquals(View.GONE, activity.binding.frAdsCrop.getVisibility());
        assertEquals(1, activity.binding.frAdsCrop.getChildCount());
    }

    @Test
    public void changeSizeSheetCloses() {
        CropScreenActivity activity = start();
        activity.binding.btnChange.performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        sheet.findViewById(R.id.imgClose).performClick();
        assertFalse(sheet.isShowing());
    }

    @Test
    public void standardSizeFromTheVisaTabIsApplied() {
        CropScreenActivity activity = start();
        Dialog dialog = choose(activity, R.id.ln_standard_size);
        RecyclerView list = dialog.findViewById(R.id.rcv_list_ss);
        // The list opens on the common sizes, and the visa tab then swaps the adapter's items and
        // the title.
        assertEquals(activity.commonSizes.size(), list.getAdapter().getItemCount());
        dialog.findViewById(R.id.btn_visa).performClick();
        assertEquals(activity.getString(R.string.visa), ((TextView) dialog.findViewById(R.id.title_list_ss)).getText().toString());
        SizeAdapter adapter = (SizeAdapter) list.getAdapter();
        assertEquals(activity.visaSizes, adapter.items);
        // Without a measure and layout pass the RecyclerView has no view holders, so there would
        // be no row to click.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        CropSizeOption picked = activity.visaSizes.get(1);
        assertSame(picked, activity.currentSize);
        assertEquals(picked.name, activity.binding.sizeNameText.getText().toString());
        // Compares aspect ratios within 0.02 because the crop window is rounded to whole pixels.
        assertEquals(picked.width / (float) picked.height, crop(activity).getWidth() / (float) crop(activity).getHeight(), 0.02f);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void customSizeOverTheLimitStaysOpenThenApplies() {
        CropScreenActivity activity = start();
        Dialog dialog = choose(activity, R.id.ln_custom);
        EditText width = dialog.findViewById(R.id.dimen_width);
        width.setText(String.valueOf(activity.screenWidth + 1));
        ((EditText) dialog.findViewById(R.id.dimen_height)).setText("400");
        // Typing a width one pixel over screenWidth sets an error at once, and OK then leaves the
        // dialog open.
        assertNotNull(width.getError());
        dialog.findViewById(R.id.button_ok).performClick();
        assertTrue(dialog.isShowing());

        width.setText("100");
        dialog.findViewById(R.id.button_ok).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(1, activity.currentSize.type);
        assertEquals(100, activity.currentSize.width);
        // A 100 x 400 pixel size is a 1:4 ratio, so on the 200-tall photo the window is 200 / 4 =
        // 50 wide.
        assertEquals(50, crop(activity).getWidth());
        assertEquals("100", activity.widthText);
        Dialog again = choose(activity, R.id.ln_custom);
        // The typed width and height are kept, so reopening the custom dialog shows them again.
        assertEquals("400", ((EditText) again.findViewById(R.id.dimen_height)).getText().toString());
    }

    @Test
    public void customSizeConvertsCentimetres() {
        CropScreenActivity activity = start();
        Dialog dialog = choose(activity, R.id.ln_custom);
        ((NumberPicker) dialog.findViewById(R.id.numberPiker)).setValue(2);
        ((EditText) dialog.findViewById(R.id.dimen_width)).setText("1.5");
        ((EditText) dialog.findViewById(R.id.dimen_height)).setText("2.5");
        dialog.findViewById(R.id.button_ok).performClick();
        assertEquals(15, activity.currentSize.width);
        assertEquals(25, activity.currentSize.height);
        assertEquals(2, activity.currentSize.type);
    }

    @Test
    public void ratioTwoToThreeAndFree() {
        CropScreenActivity activity = startWith(new CropSizeOption("", 35, 45, "", 2, "UK passport", 70, "35 x 45 mm"));
        Dialog dialog = choose(activity, R.id.ln_ratio);
        ((NumberPicker) dialog.findViewById(R.id.numberPiker_ratio)).setValue(2);
        dialog.findViewById(R.id.btn_doneRatio).performClick();
        assertEquals(133, crop(activity).getWidth(), 1);
        assertEquals(0, activity.currentSize.type);
        // Picking a ratio drops the named size: the type becomes 0 and the default name is shown.
        assertEquals(activity.getString(R.string.txtdefault), activity.binding.sizeNameText.getText().toString());

        Dialog free = choose(activity, R.id.ln_ratio);
        // Leaving the picker at its starting value gives a free crop that covers the whole 300 x
        // 200 photo.
        free.findViewById(R.id.btn_doneRatio).performClick();
        assertEquals(300, crop(activity).getWidth());
        assertEquals(200, crop(activity).getHeight());
    }

    @Test
    public void zoomScalesMillimetreSizesAndZoomOutGoesBack() {
        CropScreenActivity activity = startWith(new CropSizeOption("", 35, 45, "", 2, "UK passport", 70, "35 x 45 mm"));
        activity.binding.btnZoomIn.performClick();
        assertEquals(2, activity.bitmapHistory.size());
        // Zooming on a 35 x 45 mm size scales the source up and pushes it onto the history. Both
        // 420 and 540 are 12 times the 35 and 45.
        assertEquals(420, activity.sourceBitmap.getWidth());
        assertEquals(540, crop(activity).getHeight());
        activity.binding.btnZoomOut.performClick();
        assertEquals(1, activity.bitmapHistory.size());
        assertEquals(300, activity.sourceBitmap.getWidth());
        // Zoom out pops back to the original 300-wide photo and restores the 156-wide window.
        assertEquals(156, crop(activity).getWidth());
    }

    @Test
    public void zoomOutAfterAnUnpushedZoomShowsTheLastZoomAgain() {
        PhotoHolder.currentPhoto = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888);
        CropScreenActivity activity = startWith(new CropSizeOption("", 300, 200, 1, "PIXEL", "px"));
        // The first zoom crops the 400 x 400 photo to the 300 x 200 pixel size and pushes it.
        activity.binding.btnZoomIn.performClick();
        Dialog ratio = choose(activity, R.id.ln_ratio);
        ((NumberPicker) ratio.findViewById(R.id.numberPiker_ratio)).setValue(3);
        ratio.findViewById(R.id.btn_doneRatio).performClick();
        activity.binding.btnZoomIn.performClick();
        activity.binding.btnZoomOut.performClick();
        // After the ratio change, the second zoom is not pushed, so zoom out leaves two entries
        // and shows the first zoom's 300 x 200 result again.
        assertEquals(2, activity.bitmapHistory.size());
        assertEquals(300, activity.sourceBitmap.getWidth());
        assertEquals(200, activity.sourceBitmap.getHeight());
    }

    @Test
    public void zoomScalesPixelSizesAndKeepsDefaultCropsUnpushed() {
        CropScreenActivity pixels = startWith(new CropSizeOption("", 60, 40, 1, "PIXEL", "px"));
        pixels.binding.btnZoomIn.performClick();
        // A 60 x 40 pixel size crops the source to exactly 60 wide, and that step is pushed.
        assertEquals(60, pixels.sourceBitmap.getWidth());
        assertEquals(2, pixels.bitmapHistory.size());

        // Clearing the preferences removes the pixel size stored above, so the next activity opens
        // with the default square.
        RuntimeEnvironment.getApplication().getSharedPreferences("MyPrefs", Context.MODE_PRIVATE).edit().clear().commit();
        CropScreenActivity plain = start();
        plain.binding.btnZoomIn.performClick();
        // A zoom on the default square replaces the source with the 200-wide crop but pushes
        // nothing, and zoom out goes back to the 300-wide photo.
        assertEquals(1, plain.bitmapHistory.size());
        assertEquals(200, plain.sourceBitmap.getWidth());
        plain.binding.btnZoomOut.performClick();
        assertEquals(300, plain.sourceBitmap.getWidth());
    }
}
