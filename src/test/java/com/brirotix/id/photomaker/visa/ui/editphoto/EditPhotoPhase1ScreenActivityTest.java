/*
 * Robolectric tests that open the first edit screen on a made 40 x 60 photo and press its real
 * buttons. After each action they check the screen's static sourceBitmap, workingBitmap and
 * editImageView, its instance bitmap and selectedIndex, its label colours, and the intent it
 * starts. picture draws pixels whose colour shows where each part went, so a flip, turn or tilt
 * can be checked by reading a few pixels. start saves that photo as a PNG file and launches the
 * screen with its path. click first moves the main looper's clock past the button throttle. align
 * may only run after the align button has shown the bar, because it reads the bar's size.
 */
package com.brirotix.id.photomaker.visa.ui.editphoto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.brirotix.id.photomaker.visa.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import shared.PhotoHolder;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.List;

/** The first edit screen's jobs, driven through its real views. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditPhotoPhase1ScreenActivityTest {
    /**
     * The sides differ, so a quarter turn shows up as a width of 60 and a height of 40.
     */
    public static final int W = 40, H = 60;

    /** A W x H photo: left half red, right half blue, a green 4 x 4 corner at the top left. */
    public static Bitmap picture() {
        // ARGB_8888 stores each colour exactly and can hold Color.TRANSPARENT, which the align
        // test looks for.
        Bitmap bitmap = Bitmap.createBitmap(W, H, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < W; x++) {
            for (int y = 0; y < H; y++) {
                // For example (2, 2) is green, (10, 30) is red because 10 < 20, and (30, 30) is
                // blue. The green corner appears only once, so where it ends up shows which way
                // the picture moved.
                bitmap.setPixel(x, y, x < 4 && y < 4 ? Color.GREEN : x < W / 2 ? Color.RED : Color.BLUE);
            }
        }
        return bitmap;
    }

    /**
     * PNG at quality 100 loses nothing, so the bitmap the screen loads still passes sameAs against
     * a fresh picture(). setup() takes the activity through create, start and resume, so its views
     * are laid out when this returns.
     */
    public static EditPhotoPhase1ScreenActivity start(Bitmap picture) throws Exception {
        // Each call writes a new temp file, and the screen reads it through the "path" extra.
        File file = File.createTempFile("photo", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent intent = new Intent().putExtra("path", file.getPath());
        return Robolectric.buildActivity(EditPhotoPhase1ScreenActivity.class, intent).setup().get();
    }

    /** Clicks a throttled button outside the previous click's window. */
    public static void click(EditPhotoPhase1ScreenActivity activity, int id) {
        // Idling for two seconds also runs any delayed posts that fall due in that time, such as
        // the end of an earlier throttle.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        activity.findViewById(id).performClick();
        // Runs whatever the click posted, so its effects can be asserted right away.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static Bitmap shown() {
        // The cast throws ClassCastException if the image view holds anything other than a
        // BitmapDrawable.
        return ((BitmapDrawable) EditPhotoPhase1ScreenActivity.editImageView.getDrawable()).getBitmap();
    }

    /** Drags the align bar to value degrees (its range is -45..45). */
    static void align(EditPhotoPhase1ScreenActivity activity, double value) {
        View bar = activity.findViewById(R.id.alignSeekbar);
        // Maps the value linearly from the bar's centre, leaving a third of the bar's height free
        // at each end. With a width of 300 and a height of 30, value 45 gives 150 + 1 × (150 − 10)
        // = 290, and value 0 gives 150.
        float x = (float) (bar.getWidth() / 2.0 + value / 45.0 * (bar.getWidth() / 2.0 - bar.getHeight() / 3.0f));
        long t = SystemClock.uptimeMillis();
        // One move event at mid-height carries the position. No down or up event is sent.
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, x, bar.getHeight() / 2f, 0));
    }

    @Test
    public void showsThePhotoAndAddsTheHiddenEraser() throws Exception {
        // Nothing is edited yet, so the decoded file must match the drawing pixel for pixel.
        EditPhotoPhase1ScreenActivity activity = start(picture());
        assertTrue(picture().sameAs(EditPhotoPhase1ScreenActivity.sourceBitmap));
        // Before any edit the working picture and the shown picture are the very same object as
        // the source.
        assertSame(EditPhotoPhase1ScreenActivity.sourceBitmap, EditPhotoPhase1ScreenActivity.workingBitmap);
        assertSame(EditPhotoPhase1ScreenActivity.sourceBitmap, shown());
        // The field must hold the fragment the manager placed in that container, not a second
        // instance.
        assertSame(activity.removeBgFragment, activity.getSupportFragmentManager().findFragmentById(R.id.fragment_remove_bg));
        assertEquals(View.GONE, activity.findViewById(R.id.fragment_remove_bg).getVisibility());
        // The banner stays hidden here because the test environment gives no ad consent.
        assertEquals(View.GONE, activity.findViewById(R.id.ll_banner).getVisibility());
    }

    @Test
    public void recreationKeepsTheOneRestoredEraser() throws Exception {
        // The second activity reuses the first one's intent, so it loads the same temp file.
        // recreate() then destroys it and rebuilds it from its saved state.
        ActivityController<EditPhotoPhase1ScreenActivity> controller =
                Robolectric.buildActivity(EditPhotoPhase1ScreenActivity.class, start(picture()).getIntent()).setup().recreate();
        EditPhotoPhase1ScreenActivity activity = controller.get();
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        // Exactly one fragment must remain, which shows that the restored eraser is reused and no
        // second one is added on top.
        assertEquals(1, fragments.size());
        assertSame(fragments.get(0), activity.removeBgFragment);
    }

    @Test
    public void backReturnsOkAndFinishes() throws Exception {
        EditPhotoPhase1ScreenActivity activity = start(picture());
        click(activity, R.id.btnBack);
        assertTrue(activity.isFinishing());
        // Back reports RESULT_OK, not RESULT_CANCELED.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void flipMirrorsAndTwiceRestores() throws Exception {
        EditPhotoPhase1ScreenActivity activity = start(picture());
        // Flip is checked without idling the looper, so it must finish within the click itself.
        activity.findViewById(R.id.btnFlip).performClick();
        Bitmap flipped = EditPhotoPhase1ScreenActivity.workingBitmap;
        assertSame(flipped, shown());
        // A left-right mirror moves the green corner from x 0..3 to x 36..39. The pixel at (0, 59)
        // now comes from the old (39, 59), which is blue.
        assertEquals(Color.GREEN, flipped.getPixel(W - 1, 0));
        assertEquals(Color.BLUE, flipped.getPixel(0, H - 1));
        // Flip and rotate both leave selectedIndex at 1. Align sets it to 2, and a background
        // visit after align sets it back to 0.
        assertEquals(1, activity.selectedIndex);
        assertEquals(activity.getColor(R.color.color_0066FF), activity.flipLabel.getCurrentTextColor());
        activity.findViewById(R.id.btnFlip).performClick();
        // A second flip must give pixels equal to the original, not only a picture that looks
        // alike.
        assertTrue(picture().sameAs(EditPhotoPhase1ScreenActivity.workingBitmap));
    }

    @Test
    public void rotateTurnsAQuarterAndSwapsSides() throws Exception {
        EditPhotoPhase1ScreenActivity activity = start(picture());
        activity.findViewById(R.id.btnRotate).performClick();
        Bitmap turned = EditPhotoPhase1ScreenActivity.workingBitmap;
        assertSame(turned, shown());
        // After the turn the width is H (60) and the height is W (40).
        assertEquals(H, turned.getWidth());
        assertEquals(W, turned.getHeight());
        // Clockwise: the top-left corner goes to the top right, the right half to the bottom.
        assertEquals(Color.GREEN, turned.getPixel(H - 1, 0));
        // A clockwise turn maps the old (x, y) to (H − 1 − y, x). So (30, 39) comes from the old
        // (39, 29), which lies in the blue half.
        assertEquals(Color.BLUE, turned.getPixel(H / 2, W - 1));
        assertEquals(activity.getColor(R.color.color_0066FF), activity.rotateLabel.getCurrentTextColor());
        assertEquals(1, activity.selectedIndex);
    }

    @Test
    public void alignShowsTheBarAndTurnsByItsValue() throws Exception {
        EditPhotoPhase1ScreenActivity activity = start(picture());
        // The throttle-safe click shows viewSeekBar and colours the align label.
        click(activity, R.id.btnAlign);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.viewSeekBar).getVisibility());
        assertEquals(activity.getColor(R.color.color_0066FF), activity.alignLabel.getCurrentTextColor());
        // Runs anything the click posted before the drag reads the bar's width and height.
        shadowOf(Looper.getMainLooper()).idle();
        align(activity, 45);
        // The tilted result lives in the instance field bitmap, not in the static workingBitmap.
        Bitmap aligned = activity.bitmap;
        assertSame(aligned, shown());
        assertEquals(2, activity.selectedIndex);
        // A 45 degree turn about the centre empties the corners and keeps the middle.
        assertEquals(Color.TRANSPARENT, aligned.getPixel(0, 0));
        assertEquals(Color.TRANSPARENT, aligned.getPixel(W - 1, H - 1));
        // (23, 33) lies three pixels right of and below the centre (20, 30). After a 45 degree
        // turn it takes its colour from a point near x 20 or x 24, and both are in the blue half.
        assertEquals(Color.BLUE, aligned.getPixel(W / 2 + 3, H / 2 + 3));
        // Aligning only replaces the preview. The working picture keeps the original pixels until
        // another step adopts the tilt.
        assertTrue(picture().sameAs(EditPhotoPhase1ScreenActivity.workingBitmap));
        align(activity, 0);
        // Moving the bar back to 0 rebuilds from the working picture, so the result equals the
        // original again.
        assertTrue(picture().sameAs(activity.bitmap));
    }

    @Test
    public void backgroundHandsTheCurrentPictureToTheEraser() throws Exception {
        EditPhotoPhase1ScreenActivity activity = start(picture());
        // Flipping first shows that the eraser receives the current working picture, not the
        // source.
        activity.findViewById(R.id.btnFlip).performClick();
        click(activity, R.id.btnBackground);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.fragment_remove_bg).getVisibility());
        // sameAs compares pixels, so this passes whether the fragment holds the working bitmap
        // itself or a copy.
        assertTrue(EditPhotoPhase1ScreenActivity.workingBitmap.sameAs(activity.removeBgFragment.displayBitmap));
        assertEquals(activity.getColor(R.color.color_0066FF), activity.backgroundLabel.getCurrentTextColor());
        // A second visit reloads from a fresh copy, not from a recycled bitmap.
        click(activity, R.id.btnBackground);
        assertTrue(EditPhotoPhase1ScreenActivity.workingBitmap.sameAs(activity.removeBgFragment.displayBitmap));
    }

    @Test
    public void afterAlignTheAlignedPictureBecomesTheWorkingOne() throws Exception {
        EditPhotoPhase1ScreenActivity activity = start(picture());
        click(activity, R.id.btnAlign);
        // Opening the background step after a tilt makes the tilted bitmap, the same object, the
        // new working picture and sets selectedIndex to 0.
        align(activity, 30);
        Bitmap aligned = activity.bitmap;
        click(activity, R.id.btnBackground);
        assertSame(aligned, EditPhotoPhase1ScreenActivity.workingBitmap);
        assertEquals(0, activity.selectedIndex);
        assertTrue(aligned.sameAs(activity.removeBgFragment.displayBitmap));
    }

    @Test
    public void nextOpensPhase2WithTheCurrentPicture() throws Exception {
        EditPhotoPhase1ScreenActivity activity = start(picture());
        click(activity, R.id.btnAlign);
        align(activity, 20);
        // Next starts phase 2 for a result, with the static imagePath in the "path2" extra.
        click(activity, R.id.btnNext);
        ShadowActivity shadow = shadowOf(activity);
        Intent next = shadow.getNextStartedActivityForResult().intent;
        assertEquals(EditPhotoPhase2ScreenActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(EditPhotoPhase1ScreenActivity.imagePath, next.getStringExtra("path2"));
        // The picture reaches phase 2 by reference through the static PhotoHolder.phase2Photo, not
        // through the intent.
        assertSame(activity.bitmap, PhotoHolder.phase2Photo);

        // Phase 2 returning OK refreshes the banner, which stays hidden with no consent.
        View stale = new View(activity);
        // The extra child shows that the refresh removes whatever the container already held.
        activity.bannerContainer.addView(stale);
        // receiveResult delivers the result to the activity's onActivityResult as if phase 2 had
        // finished.
        shadow.receiveResult(next, Activity.RESULT_OK, null);
        assertEquals(0, activity.bannerContainer.getChildCount());
        assertEquals(View.GONE, activity.bannerContainer.getVisibility());
        assertTrue(activity.findViewById(R.id.fragment_remove_bg).getVisibility() == View.GONE);
    }

    @Test
    public void afterAlignThenRotateTheRotatedPictureGoesOn() throws Exception {
        EditPhotoPhase1ScreenActivity activity = start(picture());
        click(activity, R.id.btnAlign);
        align(activity, 20);
        // A rotate after a tilt works from the working picture, so phase 2 gets that turned
        // picture and not the tilted preview.
        activity.findViewById(R.id.btnRotate).performClick();
        click(activity, R.id.btnNext);
        assertSame(EditPhotoPhase1ScreenActivity.workingBitmap, PhotoHolder.phase2Photo);
        assertNotSame(activity.bitmap, PhotoHolder.phase2Photo);
        // The turn swaps the sides, so the picture handed on is 60 wide.
        assertEquals(H, PhotoHolder.phase2Photo.getWidth());
    }
}
