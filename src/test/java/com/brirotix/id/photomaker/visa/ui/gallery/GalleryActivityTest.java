/*
 * Tests the gallery screen over PNG files written into the DCIM "Passport Photo" folder, with
 * their modified times set so the listing order is known. Helpers write a photo, start the screen,
 * tap a grid item to get its options sheet, and click inside a dialog and return whatever dialog
 * is newest afterwards, so each step of a dialog chain is reached in turn. The tests cover the
 * listing and its rebuilding, the print paper list, the custom size form, open, edit, delete and
 * back. Delete is routed through MediaProvider, a fake provider registered under the "media"
 * authority that records the path queried and the URIs asked for.
 */
package com.brirotix.id.photomaker.visa.ui.gallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.NumberPicker;

import com.brirotix.id.photomaker.visa.R;
import com.brirotix.id.photomaker.visa.ui.editphoto.EditPhotoPhase1ScreenActivity;
import com.brirotix.id.photomaker.visa.ui.home.HomeActivity;
import com.brirotix.id.photomaker.visa.ui.printphoto.PrintPhotoActivity;
import com.brirotix.id.photomaker.visa.ui.shareimage.ShareImageActivity;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

/** The gallery's jobs, driven through its real views. */
@RunWith(RobolectricTestRunner.class)
public class GalleryActivityTest {
    /**
     * The same folder phase 2 saves into. Recreated before each test.
     */
    private File folder;

    @Before
    public void setUp() {
        folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Passport Photo");
        folder.mkdirs();
    }

    private File photo(String name, long time) throws IOException {
        File file = new File(folder, name);
        // Creating the parent as well lets a name such as "sub/f.jpg" make a subfolder.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The files hold PNG data even under .jpg names. The listing goes by file name and
            // time, and a thumbnail only needs the data to decode.
            Bitmap.createBitmap(30, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The listing's order comes from these millisecond times.
        file.setLastModified(time);
        return file;
    }

    private static GalleryActivity start() {
        // setup() takes the activity through resume, which is when the photos are listed.
        return Robolectric.buildActivity(GalleryActivity.class).setup().get();
    }

    private static Dialog tap(GalleryActivity activity, int position) {
        // Clicks the item at this position with a null view and id 0, then returns the options
        // sheet the click opened.
        activity.gridView.performItemClick(null, position, 0);
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Returns the same dialog if the click opened no new one.
     */
    private static Dialog click(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void listsPhotosNewestFirstWithTheirThumbnails() throws Exception {
        File old = photo("old.jpg", 1_000_000L);
        File recent = photo("recent.jpeg", 2_000_000L);
        GalleryActivity activity = start();
        assertEquals(2, activity.gridView.getAdapter().getCount());
        // Newest first: recent (2,000,000) comes before old (1,000,000).
        assertEquals(Uri.fromFile(recent), activity.gridView.getAdapter().getItem(0));
        assertEquals(Uri.fromFile(old), activity.gridView.getAdapter().getItem(1));
        ImageView thumbnail = activity.gridView.getChildAt(0).findViewById(R.id.thumbnail_image);
        // Thumbnails load asynchronously, so this polls up to 100 times at 20 ms, idling the main
        // looper each time.
        for (int i = 0; i < 100 && thumbnail.getDrawable() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(thumbnail.getHeight() > 0);
        assertNotNull(thumbnail.getDrawable());
        assertEquals(View.GONE, activity.findViewById(R.id.layoutNoPics).getVisibility());
        assertEquals(View.GONE, activity.bannerContainer.getVisibility());
    }

    @Test
    public void showsEmptyViewWithNoPhotos() {
        GalleryActivity activity = start();
        assertEquals(0, activity.gridView.getAdapter().getCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layoutNoPics).getVisibility());
    }

    @Test
    public void loadImages_keepsOnlyDirectJpegs() throws IOException {
        photo("a.jpg", 5_000_000L);
        photo("b.JPG", 6_000_000L);
        photo("c.JPEG", 4_000_000L);
        photo("d.png", 4_000_000L);
        photo("e.Jpg", 4_000_000L);
        photo("sub/f.jpg", 4_000_000L);
        // Only b, a and c are kept, ordered by their times 6,000,000, 5,000,000 and 4,000,000.
        // d.png, e.Jpg and the file inside "sub" are dropped.
        List<?> uris = start().imageUris;
        assertEquals(3, uris.size());
        assertEquals(Uri.fromFile(new File(folder, "b.JPG")), uris.get(0));
        assertEquals(Uri.fromFile(new File(folder, "a.jpg")), uris.get(1));
        assertEquals(Uri.fromFile(new File(folder, "c.JPEG")), uris.get(2));
    }

    @Test
    public void rebuildsOnResumeAndOnResultOk() throws IOException {
        photo("one.jpg", 1_000_000L);
        ActivityController<GalleryActivity> controller = Robolectric.buildActivity(GalleryActivity.class).setup();
        GalleryActivity activity = controller.get();
        photo("two.jpg", 2_000_000L);
        // Pausing and resuming rebuilds the list, so the second photo appears.
        controller.pause().resume();
        assertEquals(2, activity.gridView.getAdapter().getCount());

        tap(activity, 0).findViewById(R.id.open).performClick();
        ShadowActivity shadow = shadowOf(activity);
        Intent launched = shadow.getNextStartedActivityForResult().intent;
        // The third photo is added before any result arrives, so only a rebuild can show it.
        photo("three.jpg", 3_000_000L);
        // RESULT_CANCELED leaves the list at 2, and RESULT_OK reloads it to 3.
        shadow.receiveResult(launched, Activity.RESULT_CANCELED, null);
        assertEquals(2, activity.gridView.getAdapter().getCount());
        shadow.receiveResult(launched, Activity.RESULT_OK, null);
        assertEquals(3, activity.gridView.getAdapter().getCount());
    }

    @Test
    public void tapOpensOptionsAndCancelClosesThem() throws IOException {
        photo("one.jpg", 1_000_000L);
        Dialog sheet = tap(start(), 0);
        assertTrue(sheet.isShowing());
        assertNotNull(sheet.findViewById(R.id.print_copies));
        click(sheet, R.id.cancel);
        assertFalse(sheet.isShowing());
    }

    @Test
    public void printCopiesListsPapersAndOpensPrintScreen() throws Exception {
        File file = photo("one.jpg", 1_000_000L);
        GalleryActivity activity = start();
        Dialog sheet = tap(activity, 0);
        // Choosing print copies closes the sheet and opens a list of six paper sizes.
        Dialog papers = click(sheet, R.id.print_copies);
        assertFalse(sheet.isShowing());
        ListView list = papers.findViewById(R.id.listview);
        assertEquals(6, list.getAdapter().getCount());
        click(papers, R.id.imgClose);
        assertFalse(papers.isShowing());

        papers = click(tap(activity, 0), R.id.print_copies);
        list = papers.findViewById(R.id.listview);
        // The entry at position 4 starts the print screen with the photo's file Uri as data and
        // width 210, height 297 and type 2 in the "sizeInfo" JSON.
        list.performItemClick(null, 4, 4);
        assertFalse(papers.isShowing());
        Intent intent = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(PrintPhotoActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(Uri.fromFile(file), intent.getData());
        JSONObject size = new JSONObject(intent.getStringExtra("sizeInfo"));
        assertEquals(210, size.getInt("width"));
        assertEquals(297, size.getInt("height"));
        assertEquals(2, size.getInt("type"));
    }

    private static Dialog customDialog(GalleryActivity activity) {
        // Runs tap, then print copies, then the footer entry that opens the custom size form.
        return click(click(tap(activity, 0), R.id.print_copies), R.id.footer_pages_ratio_dialog);
    }

    /**
     * Fills in the width and height, picks the unit by its picker index, presses OK, and returns
     * the "sizeInfo" the print screen was started with.
     */
    private static JSONObject customSize(GalleryActivity activity, String width, String height, int unit) throws Exception {
        Dialog dialog = customDialog(activity);
        ((EditText) dialog.findViewById(R.id.dimen_width)).setText(width);
        ((EditText) dialog.findViewById(R.id.dimen_height)).setText(height);
        ((NumberPicker) dialog.findViewById(R.id.numberPiker)).setValue(unit);
        dialog.findViewById(R.id.button_ok).performClick();
        assertFalse(dialog.isShowing());
        Intent intent = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(PrintPhotoActivity.class.getName(), intent.getComponent().getClassName());
        return new JSONObject(intent.getStringExtra("sizeInfo"));
    }

    @Test
    public void customSizeUnitsAndBadInput() throws Exception {
        photo("one.jpg", 1_000_000L);
        GalleryActivity activity = start();
        // These results fit factors of 25.4, 1, 10 and 1 for units 3, 0, 2 and 1, rounded down.
        // For example 2 × 25.4 = 50.8 gives 50 and 3 × 25.4 = 76.2 gives 76. Unit 0 gives type 1
        // and the others give type 2.
        JSONObject in = customSize(activity, "2", "3", 3);
        assertEquals(50, in.getInt("width"));
        assertEquals(76, in.getInt("height"));
        assertEquals(2, in.getInt("type"));
        JSONObject px = customSize(activity, "600.9", "800", 0);
        assertEquals(600, px.getInt("width"));
        assertEquals(1, px.getInt("type"));
        assertEquals(35, customSize(activity, "3.57", "4", 2).getInt("width"));
        assertEquals(12, customSize(activity, "12.7", "4", 1).getInt("width"));

        Dialog dialog = customDialog(activity);
        ((EditText) dialog.findViewById(R.id.dimen_width)).setText("abc");
        dialog.findViewById(R.id.button_ok).performClick();
        assertTrue(dialog.isShowing());
        assertEquals(activity.getString(R.string.toast_fill_detail_all), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
        dialog.findViewById(R.id.imgClose).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void openStartsShareScreenWithThePath() throws IOException {
        File file = photo("one.jpg", 1_000_000L);
        GalleryActivity activity = start();
        Dialog sheet = tap(activity, 0);
        click(sheet, R.id.open);
        assertFalse(sheet.isShowing());
        Intent intent = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(ShareImageActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(file.getAbsolutePath(), intent.getStringExtra("uri"));
    }

    @Test
    public void editStartsEditorWithThePath() throws IOException {
        File file = photo("one.jpg", 1_000_000L);
        GalleryActivity activity = start();
        Dialog sheet = tap(activity, 0);
        click(sheet, R.id.edit);
        assertFalse(sheet.isShowing());
        Intent intent = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(EditPhotoPhase1ScreenActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(file.getAbsolutePath(), intent.getStringExtra("path"));
    }

    /** MediaStore's provider: finds a photo's id by its path and answers the delete request. */
    public static final class MediaProvider extends ContentProvider {
        /**
         * Static, so the test can read them after the activity has called the provider.
         */
        static String queriedPath;
        static List<Uri> deleteUris;

        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Records the first selection argument, which the test expects to be the photo's
            // absolute path.
            queriedPath = args[0];
            MatrixCursor cursor = new MatrixCursor(new String[]{"_id"});
            cursor.addRow(new Object[]{"42"});
            return cursor;
        }
        @Override public Bundle call(String method, String arg, Bundle extras) {
            // Takes the URIs from the "uris" list and answers with a PendingIntent under "result",
            // which the activity launches as an intent sender.
            deleteUris = extras.getParcelableArrayList("uris");
            Bundle result = new Bundle();
            result.putParcelable("result", PendingIntent.getActivity(getContext(), 0, new Intent("delete"), PendingIntent.FLAG_IMMUTABLE));
            return result;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    @Test
    public void deleteAsksMediaStoreToDeleteThePhoto() throws IOException {
        File file = photo("one.jpg", 1_000_000L);
        // Registered under the "media" authority, so the activity's MediaStore query and call
        // reach this class.
        Robolectric.setupContentProvider(MediaProvider.class, "media");
        GalleryActivity activity = start();
        Dialog sheet = tap(activity, 0);
        click(sheet, R.id.delete);
        assertFalse(sheet.isShowing());
        assertEquals(file.getAbsolutePath(), MediaProvider.queriedPath);
        // The Uri built from the queried id is kept in pendingDeleteUris until the request comes
        // back.
        assertEquals("content://media/external/images/media/42", activity.pendingDeleteUris.get(0).toString());
        ShadowActivity.IntentSenderRequest request = shadowOf(activity).getLastIntentSenderRequest();
        // The intent sender request must use this exact request code.
        assertEquals(30121999, request.requestCode);
    }

    @Test
    public void backOpensHomeAndFinishes() {
        GalleryActivity activity = start();
        // Back starts HomeActivity and finishes the gallery.
        activity.findViewById(R.id.btn_back).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
