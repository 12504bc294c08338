/*
 * Replaces the calling dialog with a bottom-anchored ratio picker that offers free mode and four
 * preset ratios. Picker indices 0 to 4 follow the displayed strings array. When done is tapped,
 * ApplyRatioClickListener maps the index to a crop setting; the close icon only dismisses.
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

public final class OpenRatioDialogClickListener implements View.OnClickListener {
    public final CropScreenActivity activity;
    public final Dialog dialog;

    public OpenRatioDialogClickListener(CropScreenActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        CropScreenActivity activity = this.activity;
        Dialog ratioDialog = new Dialog(activity);
        ratioDialog.setContentView(R.layout.dialog_ratio_new);
        ratioDialog.getWindow().setGravity(Gravity.BOTTOM);
        ratioDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ratioDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        NumberPicker picker = ratioDialog.findViewById(R.id.numberPiker_ratio);
        // Order matters: ApplyRatioClickListener treats index 0 as free and indices 1 to 4 as 1:1,
        // 2:3, 4:3 and 9:16, so reordering these entries changes which ratio each label applies.
        String[] values = new String[]{activity.getString(R.string.free), activity.getString(R.string.txt_ratio1), activity.getString(R.string.txt_ratio2), activity.getString(R.string.txt_ratio3), activity.getString(R.string.txt_ratio4)};
        picker.setMaxValue(0);
        picker.setMaxValue(4);
        picker.setDisplayedValues(values);
        // DialogButtonClickListener dismisses for every action, so the 1 passed here has no effect
        // of its own.
        ratioDialog.findViewById(R.id.imgCloseRatio).setOnClickListener(new DialogButtonClickListener(ratioDialog, 1));
        ratioDialog.findViewById(R.id.btn_doneRatio).setOnClickListener(new ApplyRatioClickListener(activity, picker, ratioDialog));
        ratioDialog.show();
        this.dialog.dismiss();
    }
}
