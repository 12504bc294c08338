// Stand-in for SquareCamera's RuntimePermissionActivity: asks for one permission through the given screen.
package com.desmond.squarecamera;

import media.MediaPermissionScreen;

/**
 * Permission helper of the camera library.
 */
public class RuntimePermissionActivity {

    public static void k(MediaPermissionScreen screen, String permission) {
        screen.requestPermissions(new String[]{permission}, 0);
    }
}
