/*
 * Handles the custom-size choice in the print-size sheet. It closes the sheet it came from and
 * opens a bottom-anchored dialog with width and height fields and a four-entry unit picker. The OK
 * button goes to CustomSizeOkClickListener, which gets the two fields, the picker, the new dialog
 * and the image Uri, so all parsing and navigation happen there.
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
import android.widget.EditText;
import android.widget.NumberPicker;

import com.brirotix.id.photomaker.visa.R;
import com.brirotix.id.photomaker.visa.ui.gallery.GalleryActivity;

import app.crop.listeners.DialogButtonClickListener;

public final class CustomRatioClickListener implements View.OnClickListener {
    public final GalleryActivity activity;
    public final Dialog dialog;
    public final Uri uri;

    public CustomRatioClickListener(Dialog dialog, Uri uri, GalleryActivity galleryActivity) {
        this.activity = galleryActivity;
        this.dialog = dialog;
        this.uri = uri;
    }

    @Override
    public final void onClick(View view) {
        // The calling dialog is dismissed before the new one is built, so only one sheet shows at
        // a time.
        this.dialog.dismiss();
        GalleryActivity activity = this.activity;
        Uri uri = this.uri;
        Dialog dialog = new Dialog(activity);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_custom_ratio);
        EditText editText = (EditText) dialog.findViewById(R.id.dimen_width);
        EditText editText2 = (EditText) dialog.findViewById(R.id.dimen_height);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        NumberPicker numberPicker = (NumberPicker) dialog.findViewById(R.id.numberPiker);
        // The picker index follows this array: 0 pixels, 1 millimetres, 2 centimetres, 3 inches.
        // CustomSizeOkClickListener branches on the same indices.
        String[] stringArray = {activity.getString(R.string.pixels), activity.getString(R.string.milli), activity.getString(R.string.centi), activity.getString(R.string.inch)};
        numberPicker.setMaxValue(0);
        numberPicker.setMaxValue(3);
        numberPicker.setDisplayedValues(stringArray);
        dialog.findViewById(R.id.imgClose).setOnClickListener(new DialogButtonClickListener(dialog, 2));
        dialog.findViewById(R.id.button_ok).setOnClickListener(new CustomSizeOkClickListener(activity, editText, editText2, numberPicker, dialog, uri));
        dialog.show();
    }
}
