/*
 * Reads the custom width, height and unit from the custom-size dialog and turns them into a
 * CropSizeOption. It then opens PrintPhotoActivity with that option through the gallery's result
 * launcher. Pixel and millimetre values are kept as whole numbers, while centimetre and inch
 * values are first scaled to millimetres. If either field fails to parse, a toast is shown and the
 * dialog stays open.
 */
package app.gallery.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.Toast;

import com.brirotix.id.photomaker.visa.R;
import com.brirotix.id.photomaker.visa.ui.gallery.GalleryActivity;
import com.brirotix.id.photomaker.visa.ui.printphoto.PrintPhotoActivity;

import model.CropSizeOption;

public final class CustomSizeOkClickListener implements View.OnClickListener {
    public final GalleryActivity activity;
    public final EditText heightField;
    public final EditText widthField;
    public final NumberPicker unitPicker;
    public final Dialog dialog;
    public final Uri uri;

    public CustomSizeOkClickListener(GalleryActivity activity, EditText editText, EditText editText2, NumberPicker numberPicker, Dialog dialog, Uri uri) {
        this.activity = activity;
        this.widthField = editText;
        this.heightField = editText2;
        this.unitPicker = numberPicker;
        this.dialog = dialog;
        this.uri = uri;
    }

    @Override
    public final void onClick(View view) {
        String widthText = this.widthField.getText().toString().trim();
        String heightText = this.heightField.getText().toString().trim();
        int unit = this.unitPicker.getValue();

        try {
            // An empty or non-numeric field throws NumberFormatException here, which skips the
            // dismiss and launch below and goes to the toast branch.
            float width = Float.parseFloat(widthText);
            float height = Float.parseFloat(heightText);
            Log.i("testing", "Width : " + width + "  and Height : " + height + " Selected Postion : " + unit);
            // Casting truncates toward zero, so 35.9 becomes 35; these whole values feed the pixel
            // and millimetre options.
            int w = (int) width;
            int h = (int) height;
            // This is the fallback when unit matches none of the branches below; the unit-0 branch
            // builds the same pixel option.
            CropSizeOption cropsizeoption = new CropSizeOption("", w, h, 1, "PIXEL", "px");
            if (unit == 0) {
                cropsizeoption = new CropSizeOption("", w, h, 1, "PIXEL", "px");
            }
            if (unit == 1) {
                cropsizeoption = new CropSizeOption("", w, h, 2, "MM", "mm");
            }
            // Centimetres and inches are stored as millimetres.
            if (unit == 2) {
                GalleryActivity galleryActivity = this.activity;
                // Example: 3.5 cm gives 35 mm, while 2.54 cm gives about 25.4 and is stored as 25.
                cropsizeoption = new CropSizeOption("", (int) (width * 10.0f), (int) (10.0f * height), 2, "CM", "cm");
            }
            if (unit == 3) {
                GalleryActivity galleryActivity = this.activity;
                // Example: 2 in gives 50.8, which is stored as 50 mm; the multiplication is done
                // in double before truncation.
                cropsizeoption = new CropSizeOption("", (int) (width * 25.4), (int) (height * 25.4), 2, "INCHES", "in");
            }
            this.dialog.dismiss();
            GalleryActivity galleryActivity = this.activity;
            Intent intent = new Intent(galleryActivity, PrintPhotoActivity.class);
            intent.setData(this.uri);
            Bundle bundle = new Bundle();
            // The option is sent as its string form under the key "sizeInfo", the same key
            // PrintSizeItemClickListener uses.
            bundle.putString("sizeInfo", cropsizeoption.toString());
            intent.putExtras(bundle);
            this.activity.resultLauncher.launch(intent);
        } catch (NumberFormatException numberformatexception) {
            numberformatexception.printStackTrace();
            Toast.makeText(this.activity, R.string.toast_fill_detail_all, Toast.LENGTH_SHORT).show();
        }
    }
}
