/*
 * Replaces the calling dialog with a bottom-anchored custom-ratio dialog for entering a width, a
 * height and a unit. The input fields are stored on the activity and prefilled from its widthText
 * and heightText. One DimensionTextWatcher validates both fields on each edit, and the OK button
 * passes the picker and the dialog to ApplyCustomRatioClickListener.
 */
package app.crop.listeners;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import com.brirotix.id.photomaker.visa.R;
import com.brirotix.id.photomaker.visa.ui.crop.CropScreenActivity;

public final class OpenCustomRatioClickListener implements View.OnClickListener {
    public final CropScreenActivity activity;
    public final Dialog dialog;

    public OpenCustomRatioClickListener(CropScreenActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        CropScreenActivity activity = this.activity;
        Dialog customRatioDialog = new Dialog(activity);
        customRatioDialog.setContentView(R.layout.dialog_custom_ratio);
        // Full width, content height and a transparent window background let the layout's own
        // shape show at the bottom of the screen.
        customRatioDialog.getWindow().setGravity(Gravity.BOTTOM);
        customRatioDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        customRatioDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Each click builds a new dialog and rebinds activity.widthInput and heightInput, so the
        // activity and the watcher read the views of the most recently opened dialog.
        activity.widthInput = customRatioDialog.findViewById(R.id.dimen_width);
        activity.heightInput = customRatioDialog.findViewById(R.id.dimen_height);
        activity.widthInput.setText(activity.widthText);
        activity.heightInput.setText(activity.heightText);
        NumberPicker numberPiker = customRatioDialog.findViewById(R.id.numberPiker);
        // The display order fixes the unit index that DimensionTextWatcher and
        // ApplyCustomRatioClickListener receive: 0 pixels, 1 milli, 2 centi, 3 inch.
        String[] displayValues = new String[]{activity.getString(R.string.pixels), activity.getString(R.string.milli), activity.getString(R.string.centi), activity.getString(R.string.inch)};
        numberPiker.setMaxValue(0);
        numberPiker.setMaxValue(3);
        numberPiker.setDisplayedValues(displayValues);
        DimensionTextWatcher watcher = new DimensionTextWatcher(activity, numberPiker);
        activity.widthInput.addTextChangedListener(watcher);
        activity.heightInput.addTextChangedListener(watcher);
        customRatioDialog.findViewById(R.id.imgClose).setOnClickListener(new DismissClickListener(customRatioDialog));
        customRatioDialog.findViewById(R.id.button_ok).setOnClickListener(new ApplyCustomRatioClickListener(activity, numberPiker, customRatioDialog));
        customRatioDialog.show();
        this.dialog.dismiss();
    }
}
