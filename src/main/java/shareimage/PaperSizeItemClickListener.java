/*
 * Handles a tap on a preset paper size in the dialog's list. It closes the dialog and starts
 * PrintPhotoActivity with the image Uri and the tapped size, using the activity's printLauncher so
 * the result returns to the activity.
 */
package shareimage;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.brirotix.id.photomaker.visa.ui.printphoto.PrintPhotoActivity;
import com.brirotix.id.photomaker.visa.ui.shareimage.ShareImageActivity;

import app.printsize.PaperSizeAdapter;

public final class PaperSizeItemClickListener implements AdapterView.OnItemClickListener {
    public final ShareImageActivity activity;
    public final Dialog dialog;
    public final Uri uri;
    public final PaperSizeAdapter sizes;

    public PaperSizeItemClickListener(ShareImageActivity activity, Dialog dialog, Uri uri, PaperSizeAdapter sizes) {
        this.activity = activity;
        this.dialog = dialog;
        this.uri = uri;
        this.sizes = sizes;
    }

    @Override public final void onItemClick(AdapterView adapterView, View view, int i, long id) {
        dialog.dismiss();
        Intent intent = new Intent(activity, PrintPhotoActivity.class);
        intent.setData(uri);
        Bundle bundle = new Bundle();
        // Position i indexes the adapter directly, and its item is sent as a string under the same
        // "sizeInfo" key as a custom size.
        bundle.putString("sizeInfo", sizes.getItem(i).toString());
        intent.putExtras(bundle);
        activity.printLauncher.launch(intent);
    }
}
