/*
 * Checks the permission screen's allow and continue buttons. Allow asks for READ_MEDIA_IMAGES.
 * After two denials it opens this app's settings page instead of asking again, and once the
 * permission is granted it only resets the stored STORAGE counter. Denials are fed straight into
 * onRequestPermissionsResult with the activity's own permissionRequestCode, so no system dialog is
 * involved. Continue stores the first-run flag and opens home.
 */
package com.brirotix.id.photomaker.visa.ui.permission;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.brirotix.id.photomaker.visa.R;
import com.brirotix.id.photomaker.visa.ui.home.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import utils.EventLogger;

/** The permission screen's two buttons. */
@RunWith(RobolectricTestRunner.class)
public class PermissionScreenActivityTest {

    /**
     * Action of the intent that requestPermissions starts; Robolectric records it among the
     * started activities.
     */
    private static final String REQUEST = "android.content.pm.action.REQUEST_PERMISSIONS";

    private static PermissionScreenActivity start() {
        return Robolectric.buildActivity(PermissionScreenActivity.class).setup().get();
    }

    /**
     * Acts as the system reporting that the user refused the image permission, which is what the
     * dialog would send back.
     */
    private static void deny(PermissionScreenActivity screen) {
        screen.onRequestPermissionsResult(screen.permissionRequestCode,
                new String[]{Manifest.permission.READ_MEDIA_IMAGES}, new int[]{PackageManager.PERMISSION_DENIED});
    }

    @Test
    public void allowAsksForImagesAndAfterTwoDenialsOpensSettings() {
        PermissionScreenActivity screen = start();
        ShadowActivity shadow = shadowOf(screen);
        screen.findViewById(R.id.btn_allow).performClick();
        ShadowActivity.PermissionsRequest request = shadow.getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.READ_MEDIA_IMAGES}, request.requestedPermissions);
        assertEquals(screen.permissionRequestCode, request.requestCode);
        // The permission request is itself recorded as a started activity. Popping it must leave
        // nothing queued, which shows the first tap opens no settings page.
        assertEquals(REQUEST, shadow.getNextStartedActivity().getAction());
        assertNull(shadow.getNextStartedActivity());
        // After two denials, the next allow tap opens the settings page instead of requesting
        // again.
        deny(screen);
        deny(screen);
        screen.findViewById(R.id.btn_allow).performClick();
        Intent settings = shadow.getNextStartedActivity();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.getAction());
        // The package: URI names this app, so settings opens its own detail page.
        assertEquals("package:" + screen.getPackageName(), settings.getDataString());
    }

    @Test
    public void allowOnceGrantedOnlyRecordsTheGrant() {
        PermissionScreenActivity screen = start();
        // Seeds the counter with 5 so the final check can see it reset to 0. Without the grant,
        // the two denials below would send allow to settings.
        EventLogger.putInt(screen, 5, "STORAGE: ");
        deny(screen);
        deny(screen);
        // Granting through the application shadow makes the permission check report it as granted.
        shadowOf(screen.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        screen.findViewById(R.id.btn_allow).performClick();
        assertNull(shadowOf(screen).getLastRequestedPermission());
        assertNull(shadowOf(screen).getNextStartedActivity());
        // The default of -1 tells a stored 0 apart from a missing key.
        assertEquals(0, EventLogger.getInt(screen, -1, "STORAGE: "));
    }

    @Test
    public void continueMarksTheFirstRunAndOpensHome() {
        PermissionScreenActivity screen = start();
        screen.findViewById(R.id.btn_continue).performClick();
        // Continue stores first = 1 in dataAudio, the flag the intro reads to go straight home on
        // later runs.
        assertEquals(1, screen.getSharedPreferences("dataAudio", Context.MODE_PRIVATE).getInt("first", 0));
        assertEquals(HomeActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }
}
