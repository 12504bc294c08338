/*
 * Opens the view-and-share screen for the image at a gallery position. It logs an analytics event,
 * sends that image's Uri path to ShareImageActivity through the result launcher, and then
 * dismisses the options dialog.
 */
package app.gallery.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.brirotix.id.photomaker.visa.ui.gallery.GalleryActivity;
import com.brirotix.id.photomaker.visa.ui.shareimage.ShareImageActivity;

import analytics.AnalyticsTracker;

public final class ShareImageClickListener implements View.OnClickListener {
    public final GalleryActivity activity;
    public final int position;
    public final Dialog dialog;

    public ShareImageClickListener(int position, Dialog dialog, GalleryActivity galleryActivity) {
        this.activity = galleryActivity;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        AnalyticsTracker.logEvent(this.activity, "library_select_view_and_share");
        GalleryActivity galleryActivity = this.activity;
        int position = this.position;
        Intent intent = new Intent(galleryActivity, ShareImageActivity.class);
        // The lookup into imageUris happens at click time, so position must still be in range
        // then; only the path part of the Uri is passed.
        intent.putExtra("uri", galleryActivity.imageUris.get(position).getPath());
        galleryActivity.resultLauncher.launch(intent);
        this.dialog.dismiss();
    }
}
