/*
 * Applies the aspect ratio chosen in the ratio picker to the crop view and resets the activity's
 * selected size to a default entry. It reads the picker index, configures the cropImageView
 * overlay, replaces activity.currentSize, dismisses the ratio dialog, then refreshes the size
 * label and name text from currentSize.
 */
package app.crop.listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.NumberPicker;

import com.brirotix.id.photomaker.visa.R;
import com.brirotix.id.photomaker.visa.ui.crop.CropScreenActivity;
import com.theartofdev.edmodo.cropper.CropImageView;
import com.theartofdev.edmodo.cropper.CropOverlayView;

import model.CropSizeOption;

public final class ApplyRatioClickListener implements View.OnClickListener {
    public final CropScreenActivity activity;
    public final NumberPicker picker;
    public final Dialog dialog;

    public ApplyRatioClickListener(CropScreenActivity activity, NumberPicker picker, Dialog dialog) {
        this.activity = activity;
        this.picker = picker;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Index 0 is the entry shown with R.string.free, and indices 1 to 4 apply 1:1, 2:3, 4:3
        // and 9:16. A value outside 0 to 4 matches no branch, so the dialog stays open and the
        // labels below are refreshed from the unchanged currentSize.
        int selectedRatio = this.picker.getValue();
        if (selectedRatio == 0) {
            CropImageView cropImageView = this.activity.binding.cropImageView;
            // Free mode resets the overlay ratio to 1:1, but setFixedAspectRatio(false) lets the
            // crop window take any shape. The guide percentage and empty caption match what the
            // fixed branches pass to setAspectRatio, and invalidate redraws the overlay with them.
            cropImageView.cropOverlayView.setAspectRatioX(1);
            cropImageView.cropOverlayView.setAspectRatioY(1);
            cropImageView.setFixedAspectRatio(false);
            CropOverlayView cropOverlayView = cropImageView.cropOverlayView;
            cropOverlayView.guidePercentage = 70;
            cropOverlayView.caption = "";
            cropOverlayView.invalidate();
            // Every branch sets currentSize to the same default option, with the localized default
            // text in both text fields, so a standard size picked earlier no longer shows once a
            // ratio is applied.
            this.activity.currentSize = new CropSizeOption("", 40, 40, 0, this.activity.getResources().getString(R.string.txtdefault), this.activity.getResources().getString(R.string.txtdefault));
            this.dialog.dismiss();
        } else if (selectedRatio == 1) {
            this.activity.binding.cropImageView.setAspectRatio(1, 1, 70, "");
            this.activity.currentSize = new CropSizeOption("", 40, 40, 0, this.activity.getResources().getString(R.string.txtdefault), this.activity.getResources().getString(R.string.txtdefault));
            this.dialog.dismiss();
        } else if (selectedRatio == 2) {
            this.activity.binding.cropImageView.setAspectRatio(2, 3, 70, "");
            this.activity.currentSize = new CropSizeOption("", 40, 40, 0, this.activity.getResources().getString(R.string.txtdefault), this.activity.getResources().getString(R.string.txtdefault));
            this.dialog.dismiss();
        } else if (selectedRatio == 3) {
            this.activity.binding.cropImageView.setAspectRatio(4, 3, 70, "");
            this.activity.currentSize = new CropSizeOption("", 40, 40, 0, this.activity.getResources().getString(R.string.txtdefault), this.activity.getResources().getString(R.string.txtdefault));
            this.dialog.dismiss();
        } else if (selectedRatio == 4) {
            this.activity.binding.cropImageView.setAspectRatio(9, 16, 70, "");
            this.activity.currentSize = new CropSizeOption("", 40, 40, 0, this.activity.getResources().getString(R.string.txtdefault), this.activity.getResources().getString(R.string.txtdefault));
            this.dialog.dismiss();
        }
        this.activity.binding.sizeLabelText.setVisibility(View.VISIBLE);
        final CropScreenActivity activityForSize = this.activity;
        // Unit 0 is TypedValue.COMPLEX_UNIT_PX, so the pixel size read from the dimension resource
        // is applied as is, without being scaled a second time.
        activityForSize.binding.sizeNameText.setTextSize(0, (float) activityForSize.getResources().getDimensionPixelSize(R.dimen._8sdp));
        final CropScreenActivity activityForLabel = this.activity;
        activityForLabel.binding.sizeLabelText.setText(activityForLabel.currentSize.description);
        final CropScreenActivity activityForName = this.activity;
        activityForName.binding.sizeNameText.setText(activityForName.currentSize.name);
    }
}
