/*
 * Click listener for the ID card option in the crop screen's size dialog. It holds the activity
 * and the dialog and forwards both, with category 3, to selectCategory, so all category logic
 * stays in the activity.
 */
package app.crop.listeners;

import android.app.Dialog;
import android.view.View;

import com.brirotix.id.photomaker.visa.ui.crop.CropScreenActivity;

public final class IdCardCropOptionClickListener implements View.OnClickListener {
    public final CropScreenActivity activity;
    public final Dialog dialog;

    public IdCardCropOptionClickListener(CropScreenActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        CropScreenActivity activity = this.activity;
        Dialog dialog = this.dialog;
        // Selects category 3; OpenSizeDialogClickListener binds this to layoutIdCard.
        activity.selectCategory(dialog, 3);
    }
}
