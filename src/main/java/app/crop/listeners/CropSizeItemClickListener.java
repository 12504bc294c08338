/*
 * Listener for the size list in the crop screen's dialog. It applies a ready-made option without
 * validation, in the same steps as the custom size OK button, then dismisses the dialog.
 */
package app.crop.listeners;

import android.app.Dialog;

import com.brirotix.id.photomaker.visa.ui.crop.CropScreenActivity;

import model.CropSizeOption;

import sizes.SizeAdapter;

public final class CropSizeItemClickListener implements SizeAdapter.OnItemClickListener {
    public final CropScreenActivity activity;
    public final Dialog dialog;

    public CropSizeItemClickListener(CropScreenActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onItemClick(CropSizeOption option) {
        // The tapped size replaces the crop window, its icon and its two labels.
        this.activity.currentSize = option;
        // Sizes from loadSizeGroups carry percentage 70 for documents and 0 for social profiles.
        this.activity.binding.cropImageView.setCropSize(option.type, option.width, option.height, option.percentage);
        this.activity.binding.imgSize.setImageResource(option.getDrawableResId(this.activity));
        this.activity.binding.sizeNameText.setText(option.name);
        this.activity.binding.sizeLabelText.setText(option.description);
        this.dialog.dismiss();
    }
}
