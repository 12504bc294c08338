package com.welvora.ads.util.manager.native_ad;

import android.app.Dialog;

import com.brirotix.id.photomaker.visa.ui.crop.CropScreenActivity;

import model.CropSizeOption;
import sizes.SizeAdapter;

/**
 * Size-list click listener, routed by action code. The target and extra must be the types that
 * action's case casts to.
 */
public final class a_2 implements SizeAdapter.OnItemClickListener {
    public final int action;
    public final Object target;
    public final Object extra;

    public a_2(int action, Object target, Object extra) {
        this.action = action;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onItemClick(CropSizeOption option) {
        switch (this.action) {
            case 6: {
                CropScreenActivity activity = (CropScreenActivity) this.target;
                // The tapped size replaces the crop window, its icon and its two labels.
                activity.currentSize = option;
                activity.binding.cropImageView.e(option.type, option.width, option.height, option.percentage);
                activity.binding.imgSize.setImageResource(option.getDrawableResId(activity));
                activity.binding.sizeNameText.setText(option.name);
                activity.binding.sizeLabelText.setText(option.description);
                ((Dialog) this.extra).dismiss();
                return;
            }
            default:
                return;
        }
    }
}
