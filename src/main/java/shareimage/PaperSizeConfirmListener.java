/*
 * Turns the custom paper size typed into the share screen into a print request. The width and
 * height are read from the activity's two text fields, and the unit comes from the picker index: 0
 * is pixels, 1 is millimetres, 2 is centimetres and 3 is inches. The listener builds a
 * CropSizeOption from these values, closes the dialog and sends the image Uri to
 * PrintPhotoActivity through the activity's printLauncher. If either field does not parse, a toast
 * is shown and the dialog stays open.
 */
package shareimage;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.Toast;

import analytics.AnalyticsTracker;

import com.brirotix.id.photomaker.visa.R;
import com.brirotix.id.photomaker.visa.ui.printphoto.PrintPhotoActivity;
import com.brirotix.id.photomaker.visa.ui.shareimage.ShareImageActivity;

import model.CropSizeOption;

public final class PaperSizeConfirmListener implements View.OnClickListener {
    public final ShareImageActivity activity;
    public final NumberPicker picker;
    public final Dialog dialog;
    public final Uri uri;

    public PaperSizeConfirmListener(ShareImageActivity activity, NumberPicker picker, Dialog dialog, Uri uri) {
        this.activity = activity;
        this.picker = picker;
        this.dialog = dialog;
        this.uri = uri;
    }

    @Override public final void onClick(View v) {
        String width = activity.widthInput.getText().toString().trim();
        String height = activity.heightInput.getText().toString().trim();
        int selectedIndex = picker.getValue();

        try {
            // Float.parseFloat throws NumberFormatException on an empty or non-numeric field,
            // which drops straight to the catch block.
            float savedWidth = Float.parseFloat(width);
            float savedHeight = Float.parseFloat(height);
            Log.i("testing", "Width : " + savedWidth + "  and Height : " + savedHeight + " Selected Postion : " + selectedIndex);
            // This pixel size is the default, so a picker index outside 0 to 3 keeps it. The int
            // casts below truncate: 3.5 inches becomes (int)(3.5*25.4), which is (int)88.9, or 88.
            CropSizeOption size = new CropSizeOption("", (int) savedWidth, (int) savedHeight, 1, "PIXEL", "PIXEL");

            // CM and INCHES values are converted to millimetres
            if (selectedIndex == 0) size = new CropSizeOption("", (int) savedWidth, (int) savedHeight, 1, "PIXEL", "PIXEL");
            else if (selectedIndex == 1) size = new CropSizeOption("", (int) savedWidth, (int) savedHeight, 2, "MM", "MM");
            else if (selectedIndex == 2) size = new CropSizeOption("", (int) (savedWidth * 10.0F), (int) (savedHeight * 10.0F), 2, "CM", "CM");
            else if (selectedIndex == 3) size = new CropSizeOption("", (int) (savedWidth * 25.4), (int) (savedHeight * 25.4), 2, "INCHES", "INCHES");

            // The dialog closes only after both values have parsed, so bad input leaves it up for
            // correction.
            dialog.dismiss();
            Intent intent = new Intent(activity, PrintPhotoActivity.class);
            intent.setData(uri);
            Bundle bundle = new Bundle();
            // The size travels as its toString() under "sizeInfo", the same key
            // PaperSizeItemClickListener uses.
            bundle.putString("sizeInfo", size.toString());
            intent.putExtras(bundle);
            activity.printLauncher.launch(intent);
            AnalyticsTracker.logEvent(activity, "print_paper_size", "paper_size_select: " + size.name);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            Toast.makeText(activity, R.string.toast_fill_detail_all, Toast.LENGTH_SHORT).show();
        }
    }
}
