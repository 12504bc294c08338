/*
 * Static fields with no synchronisation or clearing. Both stay null until a screen assigns them,
 * and then keep the last bitmap assigned.
 */
package shared;

import android.graphics.Bitmap;

/**
 * Carries photos between screens: currentPhoto is the picked or cropped photo, phase2Photo the
 * photo for edit phase 2.
 */
public final class PhotoHolder {
    public static Bitmap currentPhoto;
    public static Bitmap phase2Photo;

    private PhotoHolder() {
    }
}
