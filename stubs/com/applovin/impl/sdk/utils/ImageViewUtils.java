// Stand-in for AppLovin's image view helper: loads nothing.
package com.applovin.impl.sdk.utils;

import android.net.Uri;
import android.widget.ImageView;

/** Image view helper; loads nothing. */
public class ImageViewUtils {
    public static void e(Uri uri, ImageView view) {
    }
}
