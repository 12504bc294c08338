/*
 * Drives the screen where the user picks a photo source, with each case starting the activity
 * through Robolectric. start() puts the caller's name under "action_start" in a bundle stored as
 * "bundle_home". That name decides what back does. The static HomeActivity.pendingAction chooses
 * which flow the screen serves and is reset before every test. Camera and gallery results are fed
 * back through receiveResult. The picked photo then ends up in PhotoHolder.currentPhoto before the
 * crop screen opens.
 */
package com.brirotix.id.photomaker.visa.ui.addnewphoto;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.brirotix.id.photomaker.visa.R;
import com.brirotix.id.photomaker.visa.ui.crop.CropScreenActivity;
import com.brirotix.id.photomaker.visa.ui.editphoto.EditPhotoPhase1ScreenActivity;
import com.brirotix.id.photomaker.visa.ui.home.HomeActivity;
import com.desmond.squarecamera.CameraActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.time.Duration;

import app.dialog.PermissionDialog;
import model.CropSizeOption;

import shared.PhotoHolder;

/** The photo source screen, its camera and gallery paths and its back buttons. */
@RunWith(RobolectricTestRunner.class)
public class NewPhotoActivityTest {

    @Before
    public void reset() {
        // pendingAction is static, so a value set by one test would otherwise leak into the next
        // test.
        HomeActivity.pendingAction = 0;
    }

    static NewPhotoActivity start(String from) {
        Bundle bundle = new Bundle();
        bundle.putString("action_start", from);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewPhotoActivity.class).putExtra("bundle_home", bundle);
        return Robolectric.buildActivity(NewPhotoActivity.class, intent).setup().get();
    }

    private static NewPhotoActivity startGranted() {
        NewPhotoActivity activity = start("HomeActivity");
        // Permissions are granted after setup, so creating the activity runs without them and only
        // the clicks that follow see them as granted.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
        return activity;
    }

    private static String sizeText(CropSizeOption size) {
        Context context = RuntimeEnvironment.getApplication();
        // commit() writes synchronously, so the activity started below reads this size as the
        // saved "prevSize".
        context.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE).edit().putString("prevSize", size.toString()).commit();
        // The size label is only filled in when pendingAction is 2, which is why it must be set
        // before the activity starts.
        HomeActivity.pendingAction = 2;
        return ((TextView) start("HomeActivity").findViewById(R.id.txt_galmerio)).getText().toString();
    }

    @Test
    public void opensWithTheLastSizeAndNoAd() {
        NewPhotoActivity activity = start("HomeActivity");
        // With pendingAction left at 0 the size text stays empty and the ad frame is hidden.
        assertEquals("", ((TextView) activity.findViewById(R.id.txt_galmerio)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.fr_ads).getVisibility());
        assertEquals("35 x 45 mm", sizeText(new CropSizeOption("", 35, 45, "", 2, "UK passport", 70, "35 x 45 mm")));
        String def = activity.getString(R.string.txtdefault);
        // For a size whose name is the default string, the label comes from width and height,
        // giving "120 x 80" rather than the stored label.
        assertEquals("120 x 80", sizeText(new CropSizeOption("", 120, 80, 0, def, def)));
    }

    @Test
    public void cameraFrameOpensTheCropScreenOncePerTap() {
        NewPhotoActivity activity = startGranted();
        // A double tap must start the camera only once, so the button disables itself after the
        // first tap.
        activity.findViewById(R.id.btnCreatePhoto).performClick();
        activity.findViewById(R.id.btnCreatePhoto).performClick();
        ShadowActivity.IntentForResult camera = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(CameraActivity.class.getName(), camera.intent.getComponent().getClassName());
        assertEquals(872, camera.requestCode);
        // A null second entry proves that the second click started nothing.
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
        // After 1.5 seconds of looper time the delayed re-enable has run and taps are accepted
        // again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertTrue(activity.enabled);

        // The camera activity sets its result RESULT_OK during setup under Robolectric, so its
        // result intent can be fed straight back to the screen.
        CameraActivity cam = Robolectric.buildActivity(CameraActivity.class, camera.intent).setup().get();
        assertEquals(Activity.RESULT_OK, shadowOf(cam).getResultCode());
        shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_OK, shadowOf(cam).getResultIntent());
        assertEquals(CropScreenActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The returned image is stored in PhotoHolder, 600 pixels wide, before the crop screen
        // starts.
        assertEquals(600, PhotoHolder.currentPhoto.getWidth());
    }

    @Test
    public void cameraWithoutPermissionShowsTheDialog() {
        // No permissions were granted, so the click shows the app's PermissionDialog instead of
        // opening the camera.
        start("HomeActivity").findViewById(R.id.btnCreatePhoto).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof PermissionDialog);
    }

    @Test
    public void galleryPickOpensTheCropScreen() {
        NewPhotoActivity activity = startGranted();
        activity.findViewById(R.id.btnMyGallery).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, pick.intent.getData());
        // The gallery and the camera share request code 872, so the same result handler loads the
        // image for both.
        assertEquals(872, pick.requestCode);

        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        Uri uri = Uri.parse("content://media/external/images/media/7");
        // The shadow content resolver serves this in-memory 30 x 20 PNG for the URI, so decoding
        // the picked image gives a bitmap 30 pixels wide.
        shadowOf(activity.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(png.toByteArray()));
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(uri));
        assertEquals(CropScreenActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(30, PhotoHolder.currentPhoto.getWidth());
    }

    @Test
    public void backgroundRemovalSendsThePathToTheEditor() throws Exception {
        // pendingAction 1 sends a picked image straight to the editor instead of the crop screen.
        HomeActivity.pendingAction = 1;
        NewPhotoActivity activity = startGranted();
        File file = File.createTempFile("photo", ".png");
        // Request code 764 with a file URI makes the screen pass the file's path to the editor as
        // the "path" extra.
        activity.onActivityResult(764, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        Intent editor = shadowOf(activity).getNextStartedActivity();
        assertEquals(EditPhotoPhase1ScreenActivity.class.getName(), editor.getComponent().getClassName());
        assertEquals(file.getPath(), editor.getStringExtra("path"));
    }

    @Test
    public void galleryWithoutPermissionAsksForMediaAndCamera() {
        NewPhotoActivity activity = start("HomeActivity");
        activity.findViewById(R.id.btnMyGallery).performClick();
        // The request asks for media access first and camera second, in one call.
        assertArrayEquals(new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA},
                shadowOf(activity).getLastRequestedPermission().requestedPermissions);
    }

    @Test
    public void backButtonsReturnOkOrReopenHome() {
        // A screen opened from "ChooseGalmeRioActivity" returns RESULT_OK and finishes when its
        // back button is tapped.
        NewPhotoActivity fromList = start("ChooseGalmeRioActivity");
        fromList.findViewById(R.id.btn_back_np).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(fromList).getResultCode());
        assertTrue(fromList.isFinishing());

        NewPhotoActivity fromHome = start("HomeActivity");
        // A screen opened from "HomeActivity" starts HomeActivity again on system back, while the
        // other caller just gets RESULT_OK.
        fromHome.onBackPressed();
        assertEquals(HomeActivity.class.getName(), shadowOf(fromHome).getNextStartedActivity().getComponent().getClassName());
        NewPhotoActivity other = start("ChooseGalmeRioActivity");
        other.onBackPressed();
        assertEquals(Activity.RESULT_OK, shadowOf(other).getResultCode());
    }
}
