/*
 * Revalidates the custom width and height entries as the user types, passing each parsed number
 * and the selected unit index to the activity's checks.
 */
package app.crop.listeners;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.NumberPicker;

import com.brirotix.id.photomaker.visa.ui.crop.CropScreenActivity;

public final class DimensionTextWatcher implements TextWatcher {
    public final CropScreenActivity activity;
    public final NumberPicker picker;

    public DimensionTextWatcher(CropScreenActivity activity, NumberPicker picker) {
        this.activity = activity;
        this.picker = picker;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Both fields are read on every change because one watcher instance is attached to both
        // inputs, so an edit to either field rechecks the pair.
        final String widthInputStr = this.activity.widthInput.getText().toString().trim();
        final String heightInputStr = this.activity.heightInput.getText().toString().trim();
        // This is the picker index set up in OpenCustomRatioClickListener, whose entries are, in
        // order, pixels, milli, centi and inch.
        final int selectedMeasurement = this.picker.getValue();
        // Each field is parsed in its own try block, so an empty or non-numeric field skips only
        // its own check. With width "12.5" and height "", only isWidthValid(12.5f, unit) runs, and
        // the height parse failure is just printed.
        try {
            final float parsedWidth = Float.parseFloat(widthInputStr);
            this.activity.isWidthValid(parsedWidth, (int) selectedMeasurement);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        try {
            final float parsedHeight = Float.parseFloat(heightInputStr);
            this.activity.isHeightValid(parsedHeight, (int) selectedMeasurement);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }
}
