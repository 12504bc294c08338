/*
 * Forwards a category-button click to CropScreenActivity.selectCategory with the stored size
 * dialog, the same route MultiActionClickListener takes for the common and social buttons.
 */
package app.crop.listeners;

import android.app.Dialog;
import android.view.View;

import com.brirotix.id.photomaker.visa.ui.crop.CropScreenActivity;

public final class VisaCropOptionClickListener implements View.OnClickListener {
    public final CropScreenActivity activity;
    public final Dialog dialog;

    public VisaCropOptionClickListener(CropScreenActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Selects category 1; OpenSizeDialogClickListener binds this to layoutVisa.
        this.activity.selectCategory(this.dialog, 1);
    }
}
