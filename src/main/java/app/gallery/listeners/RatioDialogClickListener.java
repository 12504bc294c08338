/*
 * Starts the print flow for the image at a given gallery position. It logs an analytics event,
 * closes the options dialog and shows a bottom sheet listing paper sizes. Tapping a size goes to
 * PrintSizeItemClickListener, the footer opens the custom-size dialog through
 * CustomRatioClickListener, and the close icon dismisses the sheet.
 */
package app.gallery.listeners;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ListView;

import com.brirotix.id.photomaker.visa.R;
import com.brirotix.id.photomaker.visa.ui.gallery.GalleryActivity;

import analytics.AnalyticsTracker;
import app.crop.listeners.DismissDialogClickListener;
import app.printsize.PaperSizeAdapter;

public final class RatioDialogClickListener implements View.OnClickListener {
    public final GalleryActivity activity;
    public final Dialog dialog;
    public final int position;

    public RatioDialogClickListener(int position, Dialog dialog, GalleryActivity activity) {
        this.activity = activity;
        this.dialog = dialog;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        AnalyticsTracker.logEvent(this.activity, "library_select_print");
        this.dialog.dismiss();
        GalleryActivity activity = this.activity;
        // The Uri is read from imageUris when the click happens, not when the listener is built,
        // so position must still be a valid index then; this one Uri is handed to both follow-up
        // listeners.
        Uri uri = activity.imageUris.get(this.position);
        Dialog dialog = new Dialog(activity);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_pages_ratio);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ListView listView = (ListView) dialog.findViewById(R.id.listview);
        // The adapter is kept in a local so the item listener can map a tapped position back to
        // the same entry.
        PaperSizeAdapter adapter = new PaperSizeAdapter(activity, AnalyticsTracker.loadPaperSizes(activity));
        listView.setAdapter(adapter);
        dialog.show();
        listView.setOnItemClickListener(new PrintSizeItemClickListener(activity, dialog, uri, adapter));
        dialog.findViewById(R.id.footer_pages_ratio_dialog).setOnClickListener(new CustomRatioClickListener(dialog, uri, activity));
        dialog.findViewById(R.id.imgClose)
                .setOnClickListener(new DismissDialogClickListener(dialog, 0));
    }
}
