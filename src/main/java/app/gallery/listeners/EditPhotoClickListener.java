/*
 * Starts the photo-editing screen for a chosen gallery image. It logs an analytics event, passes
 * the image's path to EditPhotoPhase1ScreenActivity, launches it through the gallery's result
 * launcher and then closes the options dialog.
 */
package app.gallery.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.brirotix.id.photomaker.visa.ui.editphoto.EditPhotoPhase1ScreenActivity;
import com.brirotix.id.photomaker.visa.ui.gallery.GalleryActivity;

import analytics.AnalyticsTracker;

public final class EditPhotoClickListener implements View.OnClickListener {
    public final GalleryActivity activity;
    public final Uri uri;
    public final Dialog dialog;

    public EditPhotoClickListener(Dialog dialog, Uri uri, GalleryActivity galleryActivity) {
        this.activity = galleryActivity;
        this.uri = uri;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        AnalyticsTracker.logEvent(this.activity, "library_select_edit_photo");
        Intent intent = new Intent(this.activity, EditPhotoPhase1ScreenActivity.class);
        // Only the path component of the Uri is sent, not the full Uri string, so any scheme or
        // authority is dropped.
        intent.putExtra("path", this.uri.getPath());
        this.activity.resultLauncher.launch(intent);
        this.dialog.dismiss();
    }
}
