/*
 * Handles the delete button of the gallery options dialog for one photo file URI. On Android
 * versions after Q it finds the MediaStore row whose data path matches the file. It puts that
 * row's content URI as the only entry of the activity's pendingDeleteUris and asks the system to
 * show a delete confirmation, whose outcome goes to the activity under the given request code. On
 * Q and older it deletes the file directly and rebuilds the activity's grid. The dialog is
 * dismissed in both cases.
 */
package com.brirotix.id.photomaker.visa.ui.gallery;

import android.app.Dialog;
import android.app.PendingIntent;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Intent;
import android.content.IntentSender;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import analytics.AnalyticsTracker;

import java.io.File;
import java.io.IOException;

public final class DeletePhotoClickListener implements View.OnClickListener {

    public final GalleryActivity activity;

    public final Dialog dialog;

    public final Uri uri;


    public DeletePhotoClickListener(Dialog dialog, Uri uri, GalleryActivity activity) {
        this.activity = activity;
        this.uri = uri;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        AnalyticsTracker.logEvent(activity, "library_select_delete_photo");

        // The URI comes from Uri.fromFile in GalleryActivity.loadImages, so its path is the file's
        // absolute path.
        final File file = new File(uri.getPath());
        final ContentResolver contentResolver;

        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {

            final String selection = MediaStore.Images.Media.DATA + "=?";
            final String[] selectionArgs = new String[] { file.getAbsolutePath() };

            long id = 0;
            contentResolver = activity.getContentResolver();

            Cursor cursor = contentResolver.query(
                    MediaStore.Files.getContentUri("external"),
                    new String[] { MediaStore.Images.ImageColumns._ID },
                    selection,
                    selectionArgs,
                    null
            );
            if (cursor != null) {
                // If several rows match, the last one's ID is kept; if none match, id stays 0 and
                // the delete request is built for ID 0.
                while (cursor.moveToNext()) {
                    id = Long.parseLong(cursor.getString(cursor.getColumnIndex(MediaStore.Images.ImageColumns._ID)));
                }
                cursor.close();
            }

            Uri contentUri = ContentUris.withAppendedId(MediaStore.Images.Media.getContentUri("external"), id);
            // Cleared first so the request holds only this photo even if the list was filled
            // earlier.
            activity.pendingDeleteUris.clear();
            activity.pendingDeleteUris.add(contentUri);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // scoped storage: the user has to confirm the deletion
                PendingIntent deletePendingIntent = MediaStore.createDeleteRequest(activity.getContentResolver(), activity.pendingDeleteUris);
                try {
                    activity.startIntentSenderForResult(deletePendingIntent.getIntentSender(), 30121999, null, 0, 0, Intent.FLAG_ACTIVITY_CLEAR_TOP);
                } catch (IntentSender.SendIntentException e) {
                    // the confirmation could not be shown; nothing is deleted
                }
            }
        } else {
            // Three attempts are made: the path as given, then its canonical form, then a
            // same-named file in the app's private files directory, each tried only if the file
            // still exists.
            file.delete();
            if (file.exists()) {
                try {
                    file.getCanonicalFile().delete();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                if (file.exists()) {
                    activity.getBaseContext().deleteFile(file.getName());
                }
            }

            // The list is re-read from the folder, wrapped in a new adapter, and the empty-state
            // view is updated to match.
            activity.imageUris = activity.loadImages(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).toString());
            activity.adapter = activity.new ImageAdapter(activity, activity.imageUris);
            activity.gridView.setAdapter(activity.adapter);
            activity.updateEmptyState();
        }
        dialog.dismiss();
    }

}
