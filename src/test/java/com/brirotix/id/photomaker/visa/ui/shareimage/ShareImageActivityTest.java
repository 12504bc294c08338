/*
 * Checks the share screen, which is opened with a photo path in the uri extra. setUp writes a 30 x
 * 40 PNG under a fixed external-storage root. The tests cover sharing through a FileProvider
 * content URI, the one-second click throttle on share and print, the paper-list and custom-size
 * dialogs that open the print screen with a sizeInfo JSON, back, and how a print result clears the
 * banner slot. The throttle window is passed by advancing the main looper's clock, not by
 * sleeping.
 */
package com.brirotix.id.photomaker.visa.ui.shareimage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.NumberPicker;

import com.brirotix.id.photomaker.visa.R;
import com.brirotix.id.photomaker.visa.ui.printphoto.PrintPhotoActivity;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

/** The share screen's jobs, driven through its real views. */
@RunWith(RobolectricTestRunner.class)
public class ShareImageActivityTest {
    /**
     * The photo every test opens; setUp rewrites it before each test.
     */
    private File file;

    @Before
    public void setUp() throws IOException {
        // One root for the whole run: FileProvider keeps the roots it read for the process.
        File root = new File(System.getProperty("java.io.tmpdir"), "gallery-share-test");
        // Both the storage root and the public directory point at one folder, so DCIM/Passport
        // Photo lies under the external root that the share URI is built from.
        ShadowEnvironment.setExternalStorageDirectory(root.toPath());
        ShadowEnvironment.setExternalStoragePublicDirectory(root.toPath());
        file = new File(root, "DCIM/Passport Photo/shared.jpg");
        // mkdirs also runs when the folders already exist from an earlier test; its result is not
        // needed.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(30, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private ShareImageActivity start() {
        // The extra carries a plain file path, not a URI string.
        Intent intent = new Intent().putExtra("uri", file.getAbsolutePath());
        return Robolectric.buildActivity(ShareImageActivity.class, intent).setup().get();
    }

    private static void waitASecond() {
        // Advances the main looper's clock by 1000 ms, a full throttle window, so a throttled
        // button accepts its next click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
    }

    @Test
    public void showsThePhotoWithoutBanner() {
        ShareImageActivity activity = start();
        assertEquals(file.getAbsolutePath(), activity.savedImage.getPath());
        assertNotNull(activity.binding.image.getDrawable());
        // No banner is shown in tests, so the slot stays GONE.
        assertEquals(View.GONE, activity.binding.bannerContainer.getVisibility());
    }

    @Test
    public void sharesThroughFileProviderAgainAfterASecond() {
        ShareImageActivity activity = start();
        activity.binding.share.performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the actual send intent in EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains(activity.getString(R.string.app_name)));
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The path is encoded, so the space in Passport Photo becomes %20, and the external
        // segment is the provider root that covers external storage.
        assertEquals("content://com.brirotix.id.photomaker.visa.provider/external/DCIM/Passport%20Photo/shared.jpg", stream.toString());

        // A second tap within the same second is dropped by the throttle, so nothing starts.
        activity.binding.share.performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        waitASecond();
        // After the window passes, the same button works again.
        activity.binding.share.performClick();
        assertNotNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void printListsPapersAndOpensPrintScreen() throws Exception {
        ShareImageActivity activity = start();
        activity.binding.print.performClick();
        Dialog papers = ShadowDialog.getLatestDialog();
        // Print is throttled as well: the quick second tap must not open a second dialog.
        activity.binding.print.performClick();
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        papers.findViewById(R.id.imgClose).performClick();
        assertFalse(papers.isShowing());

        // Lets the throttle window pass so the next print tap opens the dialog again.
        waitASecond();
        activity.binding.print.performClick();
        papers = ShadowDialog.getLatestDialog();
        ListView list = papers.findViewById(R.id.listview);
        assertEquals(6, list.getAdapter().getCount());
        // Position 0 picks the first paper. The view and id arguments are unused placeholders
        // here.
        list.performItemClick(null, 0, 0);
        assertFalse(papers.isShowing());
        // The print screen is started for a result, which is why the result test can answer it.
        Intent intent = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(PrintPhotoActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(activity.savedImage, intent.getData());
        // The first listed paper's width is passed on unchanged in sizeInfo.
        assertEquals(102, new JSONObject(intent.getStringExtra("sizeInfo")).getInt("width"));
    }

    @Test
    public void customSizeChecksInputAndOpensPrintScreen() throws Exception {
        ShareImageActivity activity = start();
        activity.binding.print.performClick();
        // The papers dialog's footer opens the custom-size dialog, which then becomes the latest
        // dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.footer_pages_ratio_dialog).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.dimen_width)).setText("30");
        dialog.findViewById(R.id.button_ok).performClick();
        assertTrue(dialog.isShowing());
        // With only the width filled in, OK keeps the dialog open and shows a toast instead of
        // continuing.
        assertEquals(activity.getString(R.string.toast_fill_detail_all), ShadowToast.getTextOfLatestToast());

        ((EditText) dialog.findViewById(R.id.dimen_height)).setText("40.9");
        ((NumberPicker) dialog.findViewById(R.id.numberPiker)).setValue(1);
        dialog.findViewById(R.id.button_ok).performClick();
        assertFalse(dialog.isShowing());
        Intent intent = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(PrintPhotoActivity.class.getName(), intent.getComponent().getClassName());
        JSONObject size = new JSONObject(intent.getStringExtra("sizeInfo"));
        assertEquals(30, size.getInt("width"));
        assertEquals(40, size.getInt("height"));
        // Picker value 1 gives type 2, the millimetre type that the print tests lay out at 12 px
        // per mm.
        assertEquals(2, size.getInt("type"));
    }

    @Test
    public void backReturnsOk() {
        ShareImageActivity activity = start();
        activity.binding.back.performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void printResultOkRebuildsTheBannerSlot() {
        ShareImageActivity activity = start();
        activity.binding.print.performClick();
        ((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.listview)).performItemClick(null, 0, 0);
        // The launched intent is kept so results can be routed back to this request.
        Intent launched = shadowOf(activity).getNextStartedActivityForResult().intent;
        // Puts a view in the banner slot and shows it, so clearing the slot can be observed.
        activity.binding.bannerContainer.addView(new View(activity));
        activity.binding.bannerContainer.setVisibility(View.VISIBLE);
        // A cancelled print leaves the slot as it was.
        shadowOf(activity).receiveResult(launched, Activity.RESULT_CANCELED, null);
        assertEquals(1, activity.binding.bannerContainer.getChildCount());
        // Only RESULT_OK empties the slot and hides it.
        shadowOf(activity).receiveResult(launched, Activity.RESULT_OK, null);
        assertEquals(0, activity.binding.bannerContainer.getChildCount());
        assertEquals(View.GONE, activity.binding.bannerContainer.getVisibility());
    }
}
