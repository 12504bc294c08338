/*
 * Revalidates both size inputs whenever either one changes, using the unit currently selected on
 * the picker. One instance is attached to both inputs.
 */
package app.galmerio.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.brirotix.id.photomaker.visa.ui.galmerio.ChooseGalmeRioActivity;

public final class ValueChangeWatcher implements TextWatcher {
    public final ChooseGalmeRioActivity activity;

    public ValueChangeWatcher(ChooseGalmeRioActivity chooseGalmeRioActivity) {
        this.activity = chooseGalmeRioActivity;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        String trim = this.activity.widthInput.getText().toString().trim();
        String trim2 = this.activity.heightInput.getText().toString().trim();
        int value = this.activity.unitPicker.getValue();
        // Each field has its own try block, so an empty or non-numeric width still lets the height
        // be checked. The validation results are not used here.
        try {
            this.activity.validateWidth(Float.parseFloat(trim), value);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        try {
            this.activity.validateHeight(Float.parseFloat(trim2), value);
        } catch (NumberFormatException e2) {
            e2.printStackTrace();
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }
}
