/*
 * After each width edit, switches the Done button of the custom size dialog between its enabled
 * and disabled look. It also sets isDefaultSize, which ConfirmSizeClickListener checks before
 * reading the inputs. The enabled state applies only while the height field also holds text.
 */
package app.galmerio.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.core.content.ContextCompat;

import com.brirotix.id.photomaker.visa.R;
import com.brirotix.id.photomaker.visa.ui.galmerio.ChooseGalmeRioActivity;

public final class WidthInputWatcher implements TextWatcher {
    public final ChooseGalmeRioActivity activity;

    public WidthInputWatcher(ChooseGalmeRioActivity chooseGalmeRioActivity) {
        this.activity = chooseGalmeRioActivity;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Because each watcher checks the other field, an edit to either field can enable the
        // button, and clearing either one disables it.
        if (editable.toString().isEmpty() || this.activity.heightInput.getText().toString().isEmpty()) {
            this.activity.doneButton.setBackgroundResource(R.drawable.ic_ratio_sn_v3);
            this.activity.doneLabel.setTextColor(ContextCompat.getColor(this.activity, com.welvora.ads.R.color.black));
            this.activity.isDefaultSize = false;
            return;
        }
        this.activity.doneButton.setBackgroundResource(R.drawable.ic_ratio_s_v3);
        this.activity.doneLabel.setTextColor(ContextCompat.getColor(this.activity, com.welvora.ads.R.color.white));
        this.activity.isDefaultSize = true;
    }
}
