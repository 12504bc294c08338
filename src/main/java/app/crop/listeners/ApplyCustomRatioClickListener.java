/*
 * Reads the width and height text from the crop activity and parses both values. It validates them
 * against the picked unit, then converts them into a CropSizeOption. That option becomes the
 * activity's currentSize and is pushed to the crop view, the size icon and both labels. The raw
 * text is then kept on the activity.
 */
package app.crop.listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.NumberPicker;

import com.brirotix.id.photomaker.visa.ui.crop.CropScreenActivity;

import model.CropSizeOption;

/**
 * OK of the custom size dialog: checks width and height against the limit of the picked unit (0
 * px, 1 mm, 2 cm, 3 in), stores the size in millimetres or pixels as the current crop size and
 * closes the dialog. Text that is no number leaves the dialog open.
 */
public final class ApplyCustomRatioClickListener implements View.OnClickListener {
    public final CropScreenActivity activity;
    public final NumberPicker picker;
    public final Dialog dialog;

    public ApplyCustomRatioClickListener(CropScreenActivity activity, NumberPicker picker, Dialog dialog) {
        this.activity = activity;
        this.picker = picker;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        CropScreenActivity activity = this.activity;
        String widthStr = activity.widthInput.getText().toString().trim();
        String heightStr = activity.heightInput.getText().toString().trim();
        int unit = this.picker.getValue();
        float width;
        float height;
        try {
            // If either field fails to parse, the method returns before validation, so no field
            // error appears and nothing changes.
            width = Float.parseFloat(widthStr);
            height = Float.parseFloat(heightStr);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return;
        }
        // Both are checked so that each field shows its own error.
        if (!(activity.isWidthValid(width, unit) & activity.isHeightValid(height, unit))) {
            return;
        }
        CropSizeOption size;
        if (unit == 0) {
            // Pixels keep type 1 and are truncated, so 400.9 becomes 400.
            size = new CropSizeOption("", (int) width, (int) height, 1, "PIXEL", "px");
        } else if (unit == 1) {
            size = new CropSizeOption("", (int) width, (int) height, 2, "MM", "mm");
        } else if (unit == 2) {
            // Centimetres become millimetres by a factor of ten: 3.5 x 4.5 cm becomes 35 x 45 mm.
            size = new CropSizeOption("", (int) (width * 10.0f), (int) (height * 10.0f), 2, "CM", "cm");
        } else {
            // Inches become millimetres by a factor of 25.4, truncated: 2 x 2 in gives 50.8,
            // stored as 50 x 50 mm.
            size = new CropSizeOption("", (int) (width * 25.4d), (int) (height * 25.4d), 2, "INCHES", "in");
        }
        activity.currentSize = size;
        activity.binding.cropImageView.setCropSize(size.type, size.width, size.height, size.percentage);
        activity.binding.imgSize.setImageResource(size.getDrawableResId(activity));
        activity.binding.sizeNameText.setText(size.name);
        activity.binding.sizeLabelText.setText(size.description);
        // Stored only after validation passes, so rejected input leaves the previous text on the
        // activity.
        activity.widthText = widthStr;
        activity.heightText = heightStr;
        this.dialog.dismiss();
    }
}
