/*
 * Robolectric tests drive HomeActivity through its public views and dialogs. Each test builds a
 * new set-up activity, sometimes grants camera and image permissions afterwards, clicks a row or
 * button, and inspects the next started intent, the latest shown dialog, toasts and preferences.
 * The rating prompt depends on state seeded through EventLogger and the "data" preferences, so
 * seeding has to happen before start. Permission handling is checked both as the request intent
 * Robolectric records and as counters EventLogger keeps across successive answers.
 */
package com.brirotix.id.photomaker.visa.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import androidx.core.view.GravityCompat;
import org.robolectric.RuntimeEnvironment;

import com.brirotix.id.photomaker.visa.R;
import com.brirotix.id.photomaker.visa.ui.addnewphoto.NewPhotoActivity;
import com.brirotix.id.photomaker.visa.ui.gallery.GalleryActivity;
import com.brirotix.id.photomaker.visa.ui.galmerio.ChooseGalmeRioActivity;
import com.brirotix.id.photomaker.visa.ui.info.InfoActivity;
import com.brirotix.id.photomaker.visa.ui.language.LanguageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.dialog.ExitAppDialog;
import app.dialog.PermissionDialog;
import app.dialog.RatingDialog;
import nortatia.RateDialogCallback;
import utils.EventLogger;

/** The home screen, its drawer, the rating, permission and exit dialogs. */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    /**
     * Robolectric records a permission request as a started activity with this action, so a
     * request shows up through getNextStartedActivity.
     */
    private static final String REQUEST = "android.content.pm.action.REQUEST_PERMISSIONS";

    private static HomeActivity start() {
        return Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    private static HomeActivity startGranted() {
        HomeActivity home = start();
        // Granting after setup means onCreate ran without the permissions; only later clicks see
        // them.
        shadowOf(home.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
        return home;
    }

    private static Intent started(HomeActivity home) {
        return shadowOf(home).getNextStartedActivity();
    }

    private static String target(Intent intent) {
        return intent.getComponent().getClassName();
    }

    /**
     * The dialog is taken as the latest shown one, so rateLayout's click must be what opens it;
     * setting the rating is what drives the button text and icon the tests check.
     */
    private static RatingDialog openRating(HomeActivity home, float stars) {
        home.rateLayout.performClick();
        RatingDialog dialog = (RatingDialog) ShadowDialog.getLatestDialog();
        dialog.ratingBar.setRating(stars);
        return dialog;
    }

    @Test
    public void opensWithoutAdOrPrompt() {
        HomeActivity home = start();
        // At start the ad container is hidden, the rate row shows and no dialog opens.
        assertEquals(View.GONE, home.adsContainer.getVisibility());
        assertEquals(View.VISIBLE, home.rateLayout.getVisibility());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void promptsForARatingOnlyAtThePrintCounts() {
        Context app = RuntimeEnvironment.getApplication();
        // A stored count of 2 with the flag set makes start show the rating dialog with a
        // RateDialogCallback listener, and afterwards "IS_PRINT_TO_HOME" reads false, so the
        // prompt is used up.
        EventLogger.putInt(app, 2, "RATE_PRINT_TO_HOME");
        EventLogger.putFlag(app, true);
        start();
        RatingDialog dialog = (RatingDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(dialog.listener instanceof RateDialogCallback);
        assertFalse(app.getSharedPreferences("2023", Context.MODE_PRIVATE).getBoolean("IS_PRINT_TO_HOME", true));
        // With a count of 3 and the flag set again, no dialog appears, so only some counts trigger
        // the prompt.
        EventLogger.putInt(app, 3, "RATE_PRINT_TO_HOME");
        EventLogger.putFlag(app, true);
        // reset forgets the first activity's dialog; without it getLatestDialog would still return
        // that dialog.
        ShadowDialog.reset();
        start();
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void ratedHidesTheRateRow() {
        Context app = RuntimeEnvironment.getApplication();
        // commit writes before returning, so the value is in place when start reads it.
        app.getSharedPreferences("data", Context.MODE_PRIVATE).edit().putBoolean("rated", true).commit();
        assertEquals(View.GONE, start().rateLayout.getVisibility());
    }

    @Test
    public void menuOpensTheDrawer() {
        HomeActivity home = start();
        home.menuImage.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        // The drawer slides in as it is drawn.
        Canvas canvas = new Canvas(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888));
        home.getWindow().getDecorView().draw(canvas);
        // Idling after the draw runs the work the draw scheduled, after which the drawer reports
        // itself open.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(home.drawerLayout.isDrawerOpen(GravityCompat.START));
    }

    @Test
    public void starsChangeTheButtonAndIcon() {
        HomeActivity home = start();
        RatingDialog dialog = openRating(home, 2);
        assertEquals(home.getString(R.string.Thankyou), dialog.rateUsButton.getText().toString());
        // getCreatedFromResId names the drawable resource the icon came from, so the icon follows
        // the stars: rating_2 for 2, rating_0 for 0.
        assertEquals(R.drawable.rating_2, shadowOf(dialog.ratingIcon.getDrawable()).getCreatedFromResId());
        dialog.ratingBar.setRating(0);
        assertEquals(home.getString(R.string.rate_us), dialog.rateUsButton.getText().toString());
        assertEquals(R.drawable.rating_0, shadowOf(dialog.ratingIcon.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void rateWithNoStarsAsksForARating() {
        HomeActivity home = start();
        RatingDialog dialog = openRating(home, 0);
        // With no stars the button only shows a toast asking for feedback and the dialog stays
        // open.
        dialog.rateUsButton.performClick();
        assertEquals(home.getString(R.string.Please_feedback), ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
    }

    @Test
    public void rateWithTwoStarsSendsAnEmail() {
        HomeActivity home = start();
        RatingDialog dialog = openRating(home, 2);
        dialog.rateUsButton.performClick();
        assertFalse(dialog.isShowing());
        assertEquals(View.GONE, home.rateLayout.getVisibility());
        // Two stars close the dialog, hide the rate row, store rated as true and start a mail
        // chooser whose mailto text includes the rating as a float, "Rate : 2.0".
        Intent chooser = started(home);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertTrue(mail.getDataString().startsWith("mailto:"));
        assertTrue(mail.getDataString().contains("Rate : 2.0"));
        assertTrue(home.getSharedPreferences("data", Context.MODE_PRIVATE).getBoolean("rated", false));
    }

    @Test
    public void rateWithFiveStarsWithoutPlayStoreClosesUnrated() {
        HomeActivity home = start();
        RatingDialog dialog = openRating(home, 5);
        dialog.rateUsButton.performClick();
        // Idling runs the posted work; with no store app available, five stars close the dialog
        // but leave rated false and the rate row visible.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(home.getSharedPreferences("data", Context.MODE_PRIVATE).getBoolean("rated", false));
        assertEquals(View.VISIBLE, home.rateLayout.getVisibility());
    }

    @Test
    public void notNowDismisses() {
        HomeActivity home = start();
        RatingDialog dialog = openRating(home, 4);
        // Not now only dismisses; the activity keeps running.
        dialog.findViewById(R.id.btnNotNow).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(home.isFinishing());
    }

    @Test
    public void shareSendsThePlayLink() {
        HomeActivity home = start();
        home.shareLayout.performClick();
        Intent chooser = started(home);
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals(home.getString(R.string.app_name), send.getStringExtra(Intent.EXTRA_SUBJECT));
        // The shared text ends with the store details query for this package, and the subject is
        // the app name.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=" + home.getPackageName()));
    }

    @Test
    public void informationAndLanguageOpenTheirScreens() {
        HomeActivity home = start();
        home.informationLayout.performClick();
        assertEquals(InfoActivity.class.getName(), target(started(home)));
        home.languageLayout.performClick();
        assertEquals(LanguageActivity.class.getName(), target(started(home)));
        // Info and language open on top of home, which is not finished.
        assertFalse(home.isFinishing());
    }

    @Test
    public void photoButtonsAskForPermissionThenShowTheDialog() {
        HomeActivity home = start();
        home.newPhotoLayout.performClick();
        // The first photo click without permissions asks for them with request code 100.
        assertEquals(100, shadowOf(home).getLastRequestedPermission().requestCode);
        assertEquals(REQUEST, started(home).getAction());
        // A second photo button after a request shows PermissionDialog instead of asking again,
        // and starts nothing.
        home.removeBgLayout.performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof PermissionDialog);
        assertNull(started(home));
    }

    @Test
    public void newPhotoOpensTheSizeChooser() {
        HomeActivity home = startGranted();
        home.newPhotoLayout.performClick();
        assertEquals(ChooseGalmeRioActivity.class.getName(), target(started(home)));
        // Once the click is handled with permissions held, the static pendingAction reads 0.
        assertEquals(0, HomeActivity.pendingAction);
    }

    @Test
    public void removeBackgroundOpensNewPhotoAndFinishes() {
        HomeActivity home = startGranted();
        home.removeBgLayout.performClick();
        Intent intent = started(home);
        assertEquals(NewPhotoActivity.class.getName(), target(intent));
        // Remove background goes straight to NewPhoto with "HomeActivity" as the action marker and
        // finishes home.
        assertEquals("HomeActivity", intent.getBundleExtra("bundle_home").getString("action_start"));
        assertTrue(home.isFinishing());
    }

    @Test
    public void libraryOpensTheGalleryWithoutPermission() {
        HomeActivity home = start();
        // The library opens without any permission grant.
        home.myLibraryButton.performClick();
        assertEquals(GalleryActivity.class.getName(), target(started(home)));
    }

    @Test
    public void permissionAnswersAreCounted() {
        HomeActivity home = start();
        int[] granted = {PackageManager.PERMISSION_GRANTED};
        int[] denied = {PackageManager.PERMISSION_DENIED};
        home.onRequestPermissionsResult(100, new String[]{Manifest.permission.CAMERA}, granted);
        home.onRequestPermissionsResult(100, new String[]{Manifest.permission.CAMERA}, granted);
        // Two grants leave "COUNT_PERMISSION_STORAGE: " at 2.
        assertEquals(2, EventLogger.getInt(home, 0, "COUNT_PERMISSION_STORAGE: "));
        home.onRequestPermissionsResult(100, new String[]{Manifest.permission.CAMERA}, denied);
        // The first denial leaves "COUNT_PERMISSION_STORAGE_PEMISSION: " at 0.
        assertEquals(0, EventLogger.getInt(home, 0, "COUNT_PERMISSION_STORAGE_PEMISSION: "));
        home.onRequestPermissionsResult(100, new String[]{Manifest.permission.CAMERA}, denied);
        // The second denial brings that counter to 1 while "STORAGE: " reads 2, and no answer
        // starts an activity.
        assertEquals(2, EventLogger.getInt(home, 0, "STORAGE: "));
        assertEquals(1, EventLogger.getInt(home, 0, "COUNT_PERMISSION_STORAGE_PEMISSION: "));
        assertNull(started(home));
    }

    @Test
    public void permissionDialogOpensTheAppSettings() {
        HomeActivity home = start();
        PermissionDialog dialog = new PermissionDialog(home);
        dialog.show();
        // Agreeing dismisses the dialog and opens this app's details page in system settings,
        // addressed by a package: URI.
        dialog.findViewById(R.id.tv_agree).performClick();
        assertFalse(dialog.isShowing());
        Intent settings = started(home);
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.getAction());
        assertEquals("package:" + home.getPackageName(), settings.getDataString());
    }

    @Test
    public void backAsksBeforeExitAndCancelStays() {
        HomeActivity home = start();
        home.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Back does not exit at once; it shows the activity's own exitDialog.
        assertSame(home.exitDialog, dialog);
        assertTrue(dialog.isShowing());
        // Cancel dismisses the dialog and leaves home running.
        dialog.findViewById(R.id.tv_cancel).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(home.isFinishing());
    }

    @Test
    public void exitClosesTheTask() {
        HomeActivity home = start();
        home.onBackPressed();
        ExitAppDialog dialog = home.exitDialog;
        // Exit dismisses the dialog and finishes home.
        dialog.findViewById(R.id.tv_exit).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(home.isFinishing());
    }
}
