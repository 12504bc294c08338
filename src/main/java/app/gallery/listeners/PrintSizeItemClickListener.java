/*
 * Handles a tap on one paper size in the print-size list. It closes the list dialog and opens
 * PrintPhotoActivity for the stored image Uri, passing the tapped size through the gallery's
 * result launcher. The adapter is the same one attached to the list, so the tapped position maps
 * straight to the item shown.
 */
package app.gallery.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.brirotix.id.photomaker.visa.ui.gallery.GalleryActivity;
import com.brirotix.id.photomaker.visa.ui.printphoto.PrintPhotoActivity;

import app.printsize.PaperSizeAdapter;

public final class PrintSizeItemClickListener implements AdapterView.OnItemClickListener {
    public final GalleryActivity activity;
    public final Dialog dialog;
    public final Uri uri;
    public final PaperSizeAdapter adapter;

    public PrintSizeItemClickListener(GalleryActivity galleryActivity, Dialog dialog, Uri uri, PaperSizeAdapter paperSizeAdapter) {
        this.activity = galleryActivity;
        this.dialog = dialog;
        this.uri = uri;
        this.adapter = paperSizeAdapter;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        this.dialog.dismiss();
        Intent intent = new Intent(this.activity, PrintPhotoActivity.class);
        intent.setData(this.uri);
        Bundle bundle = new Bundle();
        // The size is sent as the item's string form under "sizeInfo", matching what
        // CustomSizeOkClickListener sends.
        bundle.putString("sizeInfo", this.adapter.getItem(position).toString());
        intent.putExtras(bundle);
        this.activity.resultLauncher.launch(intent);
    }
}
